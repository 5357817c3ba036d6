package csv;

import java.io.Writer;

/**
 * Uses the builder pattern to build either a default CSV writer or one
 * that writes through a configured {@link CsvParser}.
 */
public class CsvWriterBuilder {
    private CsvParser parser;
    private Character separator;
    private Character quoteChar;
    private Character escapeChar;
    private String lineEnd = "\n";
    private final Writer writer;

    /**
     * @param writer the {@link java.io.Writer} to use for the underlying writer.
     */
    public CsvWriterBuilder(Writer writer) {
        this.writer = writer;
    }

    /**
     * Writer that formats its lines through the configured parser.
     */
    private CsvRecordWriter buildCustomWriter() {
        return new CustomParserRecordWriter(writer, parser, lineEnd);
    }

    /**
     * Default writer: the separator is a comma and the double quote is used
     * both as quote and as escape character, unless set otherwise.
     */
    private CsvRecordWriter buildDefaultWriter() {
        if (separator == null) {
            separator = ',';
        }

        if (quoteChar == null) {
            quoteChar = '"';
        }

        if (escapeChar == null) {
            escapeChar = '"';
        }

        return new QuotedCsvRecordWriter(writer, separator, quoteChar, escapeChar, lineEnd);
    }

    /**
     * Builds a writer that uses the configured parser if one is set,
     * otherwise the default settings.
     *
     * @return RecordWriter - you can now write your records.
     */
    public CsvRecordWriter build() {
        if (parser != null) {
            return buildCustomWriter();
        } else {
            return buildDefaultWriter();
        }
    }

    /**
     * Set the character used to quote entities during serialization.
     *
     * @param quoteChar - the one character to use to quote entities.
     * @return the builder to chain your sets.
     */
    public CsvWriterBuilder withQuoteChar(char quoteChar) {
        if (parser != null) {
            throw new IllegalArgumentException("You cannot set the quote character in the builder if you have a ICSVParser set.  Set the quote character in the parser instead.");
        }
        this.quoteChar = quoteChar;
        return this;
    }
}
