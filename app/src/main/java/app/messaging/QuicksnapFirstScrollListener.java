/*
 * Runs firstScrollAction at most once per keyboard session. It fires on whichever comes first: a
 * reported height dropping below the previous one, an event whose phase is OPENED, or a reset. An
 * OPENED state starts a new session by clearing actionFired and lastHeight.
 */
package app.messaging;

import java.util.Iterator;

public final class QuicksnapFirstScrollListener implements SoftInputListener2 {
    public FirstScrollAction firstScrollAction;
    public int lastHeight;
    public boolean actionFired;

    @Override
    public void onHeightChanged(int i) {
        // lastHeight starts at 0, so the first height cannot trigger the action; for example,
        // heights 200 then 180 fire it on 180.
        if (!this.actionFired && i < this.lastHeight) {
            this.firstScrollAction.run();
            this.actionFired = true;
        }
        this.lastHeight = i;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        if (!this.actionFired) {
            this.firstScrollAction.run();
            this.actionFired = true;
        }
        this.lastHeight = 0;
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        if (softInputEvent.state == LazyMode.OPENED) {
            this.actionFired = false;
            this.lastHeight = 0;
            Iterator iterator = this.firstScrollAction.items.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw CommonHelpers.notImplemented("onSoftInputOpened");
            }
        } else if (softInputEvent.phase == LazyMode.OPENED && !this.actionFired) {
            this.firstScrollAction.run();
            this.actionFired = true;
        }
    }

    @Override
    public void destroy() {
    }
}
