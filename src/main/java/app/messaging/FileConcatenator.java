/*
 * Copies the bytes of each input file, in list order, one after another into a single output file
 * opened through ProviderHelpers.
 */
package app.messaging;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileConcatenator {
    public static void concatenateFiles(File outputFile, List<File> inputFiles) {
        try {
            OutputStream os = ProviderHelpers.openFileOutput(outputFile);
            try {
                // Each input stream is closed in its own finally, and the output stream in the
                // outer one, so a failed read or write still closes both streams.
                for (File inputFile : inputFiles) {
                    FileInputStream is = new FileInputStream(inputFile);
                    try {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int bytesRead = is.read(buffer);
                            // read returns -1 at end of stream, and with a 1024-byte buffer it
                            // does not return 0, so the loop stops only at the end of each file.
                            if (bytesRead <= 0) {
                                break;
                            }
                            os.write(buffer, 0, bytesRead);
                        }
                    } finally {
                        is.close();
                    }
                }
            } finally {
                os.close();
            }
        } catch (Throwable e) {
            // Any failure, including an IOException, propagates unchanged and unwrapped, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
