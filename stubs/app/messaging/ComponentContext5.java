/*
 * Stand-in for the maker's UI component framework (not available): the context a component
 * creates its layout in, which knows when the layout pass started.
 */
package app.messaging;

import android.os.SystemClock;

public class ComponentContext5 extends ComponentContext {
    private final long startTime = SystemClock.uptimeMillis();

    public ComponentContext5(ComponentContext parent) {
        super(parent);
    }

    /** When this layout pass started, in uptime milliseconds. */
    public long startTime() {
        return startTime;
    }
}
