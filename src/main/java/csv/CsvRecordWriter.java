package csv;

import java.io.Closeable;
import java.io.Flushable;

/**
 * An interface for implementing a writer to output an array of Strings to a line in a CSV file.
 */
public interface CsvRecordWriter extends Closeable, Flushable {
    /**
     * Writes one line to a CSV file, quoting all values.
     *
     * @param nextLine list of values to be written to one line
     */
    default void writeNext(String[] nextLine) {
        writeRecord(nextLine, true);
    }

    /**
     * Writes one line to a CSV file.
     *
     * @param fields  List of values to write in fields
     * @param applyQuotesToAll  True if all values are to be quoted. False applies quotes only to values which contain the separator, escape, quote or new line characters.
     */
    void writeRecord(String[] fields, boolean applyQuotesToAll);
}
