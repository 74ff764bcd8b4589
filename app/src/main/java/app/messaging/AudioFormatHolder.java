package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Holds a QuickPerformanceLogger reference together with a String value.
 */
public final class AudioFormatHolder {
    public QuickPerformanceLogger performanceLogger;
    public String stringValue;
}
