/*
 * Wraps a QuickPerformanceLogger for traces: ends and flushes traces, annotates with strings, and
 * marks points carrying string, boolean, int or long values.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public abstract interface PerformanceTracker {

    // lifecycle
    public QuickPerformanceLogger getLogger();
    public void endTrace(long markerId);
    public void flushTrace();

    public void annotateString(String name, String value);
    public void markPointString(String name, String value);
    public void markPointBool(String name, boolean flag);
    public void markPointInt(String name, int id);

    public void markPointLong(String name, long id);
    /**
     * Unlike the other markers, this takes a short and a long marker id and no name.
     */
    public void markPointShort(short shortMarkerId, long longMarkerId);
}
