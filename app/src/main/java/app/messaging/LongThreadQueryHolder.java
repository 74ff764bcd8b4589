/*
 * Pairs a long with a ThreadQueryRequest, zero and null by default.
 */
package app.messaging;

public final class LongThreadQueryHolder {
    public long time;
    public ThreadQueryRequest request;
}
