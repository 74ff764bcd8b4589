/*
 * Looks up the per-thread Tltv logger for a key, applies a callback to it when one is registered,
 * and writes a debug line either way.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

import kotlin.jvm.functions.Function1;

public final class TltvLoggerResolver {
    /**
     * logTltvEvent is static, so callers use the class directly rather than this instance.
     */
    public static final TltvLoggerResolver INSTANCE = new TltvLoggerResolver(0);

    public TltvLoggerResolver() {
    }

    public static final void logTltvEvent(Integer threadKeyHashCode, String markerName, Function1 lambda) {
        Logger7 logger;
        StringBuilder sb;
        String str;
        Preconditions2.checkParameterNotNull(markerName, 1);
        // A null key skips the registry lookup and the callback; only a line like ⏭ marker: null
        // threadKeyHashCode is logged.
        if (threadKeyHashCode == null) {
            logger = Logger7.INSTANCE;
            sb = new StringBuilder("\u23ed ");
            sb.append(markerName);
            sb.append(": null threadKeyHashCode");
        } else {
            int threadKey = threadKeyHashCode.intValue();
            ThreadPRETltvLogger tltvLogger = TltvLoggerRegistry.find(threadKey);
            if (tltvLogger != null) {
                lambda.invoke(tltvLogger);
            }
            logger = Logger7.INSTANCE;
            // Example: key 42 with a registered logger logs {42} ✓ name after the callback runs;
            // with none, {42} ⏭ name is logged and the callback is not called.
            if (tltvLogger != null) {
                str = "\u2713";
            } else {
                str = "\u23ed";
            }
            sb = new StringBuilder("{");
            sb.append(threadKey);
            sb.append("} ");
            sb.append(str);
            sb.append(" ");
            sb.append(markerName);
        }
        logger.d("TltvLoggerResolver", sb.toString());
    }

    public TltvLoggerResolver(int ignored) {
    }
}
