package csv;

import java.io.IOException;

import com.opencsv.enums.CSVReaderNullFieldIndicator;

public interface CsvParser {

	/** Default mode used when none is configured. */
	public static final CSVReaderNullFieldIndicator DEFAULT_QUOTE_MODE = CSVReaderNullFieldIndicator.NEITHER;

	/**
	 * Returns the configured lineEnd to use
	 */
	public String getLineEnd();

	/**
	 * Parses an incoming String and returns an array of elements.
	 * @param nextLine the string to parse
	 * @return the elements of the line
	 * @throws IOException if parsing fails
	 */
	public String[] parseLine(String nextLine) throws IOException;

	/**
	 * Returns true if something was left over from last call(s).
	 */
	boolean isPendingLine();

	/**
	 * Writes a formatted line in CSV format
	 * @param nextLine The strings to be written as a line
	 * @param applyQuotesToAll true if all values are to be quoted.  false applies quotes only to values which contain the separator, escape, quote or new line characters.
	 * @param appendable the target the line is appended to
	 * @throws IOException if appending fails
	 */
	public void writeLine(String[] nextLine, boolean applyQuotesToAll, Appendable appendable) throws IOException;
}
