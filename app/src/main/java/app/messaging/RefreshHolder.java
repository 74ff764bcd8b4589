/*
 * The loads that wait for a refresh, keyed by request, and the token of the current round. The
 * map is its own lock; replacing the token under it marks every load started before as cancelled.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RefreshHolder {
    public final Map pendingLoads = new HashMap();
    public Object token = new Object();
}
