/*
 * Pairs a no-argument action with a shown-count tracker, both fixed at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionHolder9 {
    public final Function0 action;
    public final ShownCountTracker dispatcher;

    public ActionHolder9(ShownCountTracker dispatcher, Function0 action) {
        this.action = action;
        this.dispatcher = dispatcher;
    }
}
