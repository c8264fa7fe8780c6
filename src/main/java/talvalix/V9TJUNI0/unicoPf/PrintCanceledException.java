/*
 * Checked exception carrying only a message, which PrinterInfo's print-job setup rethrows.
 */
package talvalix.V9TJUNI0.unicoPf;

public class PrintCanceledException extends Exception
{
	public PrintCanceledException(String msg)
	{
		super(msg);
	}
}
