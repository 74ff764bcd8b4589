/*
 * Runs LogcatFbSdcardLogger.logToSdcard for the captured logger and logs any IOException or
 * RuntimeException instead of letting it escape the running thread.
 */
package app.messaging;

import java.io.IOException;

public final class LogcatSdcardLoggingTask implements Runnable {
    public static final String __redex_internal_original_name = "LogcatFbSdcardLogger$startLogging$1";
    public final LogcatFbSdcardLogger logger;

    public LogcatSdcardLoggingTask(LogcatFbSdcardLogger logcatFbSdcardLogger) {
        this.logger = logcatFbSdcardLogger;
    }

    @Override
    public final void run() {
        String stringByIndex = StringTable4.getStringByIndex(890);
        String message = "failed to launch logcat process";
        Exception exception;
        // The return on success means the error log below runs only after a catch. An IOException
        // switches the message to the sdcard failure, while a RuntimeException keeps the default
        // logcat-launch message.
        try {
            LogcatFbSdcardLogger.logToSdcard(this.logger);
            return;
        } catch (IOException e) {
            exception = e;
            message = "failed to log to sdcard";
        } catch (RuntimeException e2) {
            exception = e2;
        }
        Logger4.error(stringByIndex, message, exception);
    }
}
