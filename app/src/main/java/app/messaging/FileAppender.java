/*
 * Appends one line of text plus a newline to a file in UTF-8. The writer is opened in append mode
 * and closed on every call. Any failure surfaces as the original throwable.
 */
package app.messaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class FileAppender {
    public static void appendLine(File file, String text) {
        try {
            Charset UTF_8 = StandardCharsets.UTF_8;
            // The true flag keeps existing content and writes at the end; FileOutputStream creates
            // the file if it does not exist.
            Writer osw = new OutputStreamWriter(new FileOutputStream(file, true), UTF_8);
            try {
                String concatStrings = StringUtils2.concatStrings(text, "\n");
                osw.write(concatStrings);
                osw.flush();
            } catch (Throwable th) {
                try {
                    osw.close();
                } catch (Throwable th2) {
                    // A failure while closing is attached as suppressed, so the original write
                    // error stays the one thrown.
                    th.addSuppressed(th2);
                    throw th;
                }
                throw th;
            }
            osw.close();
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave as themselves, without a throws clause
            // or wrapping.
            throw FileAppender.<RuntimeException>sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
