package app.messaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the device log to a file on external storage: logToSdcard launches the logcat tool and
 * appends what it prints to logFile until the stream ends. LogcatSdcardLoggingTask runs it and logs
 * a failure instead of throwing.
 */
public final class LogcatFbSdcardLogger {
    public final File logFile;

    public LogcatFbSdcardLogger(File logFile) {
        this.logFile = logFile;
    }

    /**
     * Throws IOException when logcat's output can't be read or the file can't be written.
     */
    public static void logToSdcard(LogcatFbSdcardLogger logger) throws IOException {
        Process process = new ProcessBuilder("logcat").redirectErrorStream(true).start();
        try (InputStream input = process.getInputStream();
             OutputStream output = new FileOutputStream(logger.logFile, true)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                output.flush();
            }
        } finally {
            process.destroy();
        }
    }
}
