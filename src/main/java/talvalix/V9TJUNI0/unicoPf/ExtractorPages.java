package talvalix.V9TJUNI0.unicoPf;

public class ExtractorPages {
	private String textExtracted;

/**
 * Returns the lines of the pages from seqPagStart to seqPagEnd; a page ends at a
 * form feed or after linePerPage lines.
 */
public String getTextExtracted(String text, int linePerPage, int seqPagStart, int seqPagEnd) {
	int numLine = 0;
	int index = 0;
	int lineStart = 0;
	int segStart = 0;
	int segEnd = 0;
	int seqPag = 0;
	int len = 0;
	int upd = 0;
	String textExtr = "";

	len = text.length();
	seqPag = 1;
	// Pages are numbered from 1. A line is added only once its newline is read, and scanning stops
	// after seqPagEnd.
	while ((index < len) && (seqPag <= seqPagEnd)) {
		char ch = text.charAt(index);
		index++;
		if (ch == '\n') {
			numLine++;
			segStart = lineStart;
			lineStart = index;
			segEnd = index;
			upd = 1;
		}
		if (ch == '\f') {
			numLine = 0;
			segStart = lineStart;
			lineStart = index;
			segEnd = index;
			// la riga chiusa dal salto pagina appartiene alla pagina che finisce
			if ((seqPag >= seqPagStart) && (seqPag <= seqPagEnd))
				textExtr = textExtr + text.substring(segStart, segEnd);
			seqPag++;
			upd = 0;
		}
		// With linePerPage 2, the third newline makes numLine 3, so that line opens the next page
		// as its first line.
		if (numLine > linePerPage) {		
			numLine=1;
			seqPag++;
		}
		if (upd == 1) {
			if ((seqPag >= seqPagStart) && (seqPag <= seqPagEnd)) {		
				textExtr = textExtr + text.substring(segStart, segEnd);
				upd = 0;
			}
		}
	}
	// l'ultima riga, senza a capo finale
	if (numLine >= linePerPage)
		seqPag++;
	if ((lineStart < len) && (seqPag >= seqPagStart) && (seqPag <= seqPagEnd))
		textExtr = textExtr + text.substring(lineStart);
	
	return textExtr;
}
}
