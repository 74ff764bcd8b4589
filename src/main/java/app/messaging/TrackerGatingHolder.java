/*
 * Holds a RequestTracker fetched by key and a new PaymentsGatingUtil.
 */
package app.messaging;

public final class TrackerGatingHolder {
    public final RequestTracker tracker = (RequestTracker) ServiceLocator6.getInstance(197315);
    public final PaymentsGatingUtil gatingUtil = new PaymentsGatingUtil();
}
