package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

/**
 * The performance trace of one receipt: the logger that its marker's steps are written to, null
 * when the receipt is not traced.
 */
public final class ReceiptTrace {
    public LightweightQuickPerformanceLogger logger;
}
