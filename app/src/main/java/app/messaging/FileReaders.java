/*
 * Reads a whole file into a string with the given charset. It copies through a 1024-char buffer
 * until end of stream and closes the reader on both success and failure.
 */
package app.messaging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public abstract class FileReaders {
    public static String readFileToString(File file, Charset charset) throws IOException {
        StringBuilder newStringBuilder = CollectionUtils2.newStringBuilder();
        Reader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        try {
            char[] cArr = new char[1024];
            while (true) {
                int read = bufferedReader.read(cArr);
                // read returns -1 only at end of stream; each pass appends just the chars actually
                // read, not the full buffer.
                if (read != -1) {
                    newStringBuilder.append(cArr, 0, read);
                } else {
                    bufferedReader.close();
                    return newStringBuilder.toString();
                }
            }
        } catch (Throwable th) {
            // The reader is still closed on failure; a close error is recorded as suppressed on
            // the original throwable.
            try {
                bufferedReader.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}
