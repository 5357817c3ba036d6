package csv;

import com.opencsv.CSVWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Default writer: hands each record on to opencsv's {@link CSVWriter} with the given separator,
 * quote and escape characters and line end.
 */
public class QuotedCsvRecordWriter implements CsvRecordWriter {
    private final CSVWriter writer;

    public QuotedCsvRecordWriter(Writer writer, char separator, char quoteChar, char escapeChar, String lineEnd) {
        this.writer = new CSVWriter(writer, separator, quoteChar, escapeChar, lineEnd);
    }

    @Override
    public void writeRecord(String[] fields, boolean applyQuotesToAll) {
        writer.writeNext(fields, applyQuotesToAll);
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
