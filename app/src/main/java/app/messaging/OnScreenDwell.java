/*
 * The state of an on-screen dwell: the lifecycle observers of the views that take part, whether a
 * fire is scheduled, the candidate picked for it and whether the dwell has fired.
 * OnScreenDwellFireRunnable clears the schedule, picks the first attached and resumed observer
 * whose check passes and marks the dwell fired before running its callback.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class OnScreenDwell {
    public final List observers = new ArrayList();
    public boolean fireScheduled;
    public Object candidate;
    public boolean fired;
}
