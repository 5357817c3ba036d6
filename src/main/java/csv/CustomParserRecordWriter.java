/*
 * Writes one CSV record at a time: the configured CsvParser formats the fields straight into the
 * Writer, then the line end is appended. writeRecord declares no checked exception, so an
 * IOException is rethrown unchecked. flush and close pass straight to the Writer.
 */
package csv;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Writer that formats each record through the configured {@link CsvParser}, then ends the line.
 */
public class CustomParserRecordWriter implements CsvRecordWriter {
    private final Writer writer;
    private final CsvParser parser;
    private final String lineEnd;

    public CustomParserRecordWriter(Writer writer, CsvParser parser, String lineEnd) {
        this.writer = writer;
        this.parser = parser;
        this.lineEnd = lineEnd;
    }

    @Override
    public void writeRecord(String[] fields, boolean applyQuotesToAll) {
        try {
            parser.writeLine(fields, applyQuotesToAll, writer);
            // The line end is written after the parser's output, so every record finishes its own
            // line.
            writer.write(lineEnd);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
