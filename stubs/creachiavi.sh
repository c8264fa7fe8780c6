#!/bin/bash
# STAND-IN delle chiavi di File Internet: quelle vere le rilascia l'Agenzia delle Entrate
# (chiave privata e certificato dell'utente, certificato dell'Agenzia).
# Crea un insieme di chiavi di prova per l'installazione <root>:
#   <root>/prog/exe/kpriute.att  chiave privata dell'utente (PEM, senza password)
#   <root>/prog/exe/kcerute.att  certificato autofirmato dell'utente
#   <root>/prog/exe/kceramm.att  certificato autofirmato dell'"Agenzia"
#   <root>/agenzia/kpriamm.pem   chiave privata dell'"Agenzia", fuori da prog: serve solo a
#                                decifrare i file cifrati da exe/macro.o, per prova:
#   openssl cms -decrypt -inform DER -in <file cifrato> -recip <root>/prog/exe/kceramm.att \
#       -inkey <root>/agenzia/kpriamm.pem -binary \
#     | openssl cms -verify -inform DER -binary -CAfile <root>/prog/exe/kcerute.att -out <file in chiaro>
# Uso: creachiavi.sh <root>
set -e
root=${1:?uso: creachiavi.sh <cartella di installazione>}
exe=$root/prog/exe
agenzia=$root/agenzia
mkdir -p "$exe" "$agenzia"

# chiave e certificato: $1 chiave, $2 certificato, $3 nome
certificato() {
	openssl genpkey -quiet -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$1"
	openssl req -new -x509 -key "$1" -out "$2" -days 3650 -subj "$3"
	chmod 600 "$1"
}
certificato "$exe/kpriute.att" "$exe/kcerute.att" "/C=IT/O=Prova File Internet/CN=Utente di prova"
certificato "$agenzia/kpriamm.pem" "$exe/kceramm.att" "/C=IT/O=Prova File Internet/CN=Agenzia di prova"
