/*
 * Checks a writer whose quote character is a single quote: writeNext quotes every field,
 * writeRecord with false quotes only the fields holding a comma or the quote, and an embedded
 * quote gets a double quote before it.
 */
package csv;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class CsvWriterBuilderTest {
    @Test
    public void writesRecordsQuotingAndEscapingWithTheChosenQuote() throws Exception {
        StringWriter out = new StringWriter();
        CsvRecordWriter writer = new CsvWriterBuilder(out).withQuoteChar('\'').build();
        writer.writeNext(new String[]{"a", "b"});
        writer.writeRecord(new String[]{"plain", "x,y", "it's"}, false);
        writer.flush();
        assertEquals("'a','b'\nplain,'x,y','it\"'s'\n", out.toString());
    }
}
