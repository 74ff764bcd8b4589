/*
 * Forwards java.util.logging records to the Android log. publish picks the Android priority from
 * the record's level, tags the line with the logger's name and appends any thrown stack trace.
 */
package app.messaging;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Hands the records of java.util.logging on to the Android log, under the logger's name, at the
 * priority that matches the record's level.
 */
public final class LogHandler extends Handler {
    @Override
    public void publish(LogRecord record) {
        // A null record, or one that the handler's own level or filter rejects, is dropped.
        if (record == null || !isLoggable(record)) {
            return;
        }
        int level = record.getLevel().intValue();
        int priority;
        // Levels between the named ones round down, so CONFIG (700) and FINE (500) print at DEBUG,
        // INFO (800) at INFO and SEVERE (1000) at ERROR.
        if (level >= Level.SEVERE.intValue()) {
            priority = Log.ERROR;
        } else if (level >= Level.WARNING.intValue()) {
            priority = Log.WARN;
        } else if (level >= Level.INFO.intValue()) {
            priority = Log.INFO;
        } else {
            priority = Log.DEBUG;
        }
        // An anonymous logger has no name, so its lines go under this class's tag.
        String tag = record.getLoggerName() != null ? record.getLoggerName() : "LogHandler";
        String message = record.getMessage() != null ? record.getMessage() : "";
        if (record.getThrown() != null) {
            message = message + '\n' + Log.getStackTraceString(record.getThrown());
        }
        Log.println(priority, tag, message);
    }

    /**
     * Each line is written by Log.println as it arrives, so there is nothing to flush or release.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
