/*
 * Holds three mutable view flags that start false; the int constructor sets nothing and leaves the
 * Java defaults.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThreadViewFlags2 {
    public boolean isActive;
    public boolean isPaused;
    public boolean isVisible;

    public ThreadViewFlags2() {
        this.isActive = false;
        this.isPaused = false;
        this.isVisible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ThreadViewFlags2(int i) {
    }
}
