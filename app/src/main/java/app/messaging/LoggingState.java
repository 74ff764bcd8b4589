/*
 * Holds a process-wide initialization flag and one shared LogHandler used as a java.util.logging
 * Handler.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;

public final class LoggingState {
   public static final AtomicBoolean initialized = new AtomicBoolean(false);
   public static final Handler loggingHandler = new LogHandler();
}
