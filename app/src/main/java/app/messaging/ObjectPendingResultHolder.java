/*
 * Pairs an Object with a volatile PendingResult, so writes to that field are visible across
 * threads.
 */
package app.messaging;

public final class ObjectPendingResultHolder {
    public Object value;
    public volatile PendingResult pendingResult;
}
