/*
 * Forwards soft-input callbacks to its ScrollOwner: updateCount stores keyboard visibility and
 * height on the owner and queues UpdateSoftInput only when visibility changes, while setVisible
 * scrolls to offset 0 when told it is at the bottom.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;

public final class SoftInputListener implements SheetStateListener {
    public final ScrollOwner host;

    public SoftInputListener(ScrollOwner scrollOwner) {
        this.host = scrollOwner;
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void updateCount(boolean visible, int height) {
        ScrollOwner fragment = this.host;
        int probeIndex = ScrollOwner.PROBE_INDEX;
        ((SoftInputStateTracker) fragment.lazyPlugins.getValue()).setActive(visible);
        // A hide or a zero height leaves the last known height in place, so a hide still reports
        // the earlier height; e.g. showing at 300 and then hiding at 0 enqueues
        // UpdateSoftInput(false, 300).
        if (visible && height > 0) {
            fragment.softInputHeight = height;
        }
        if (fragment.softInputVisible != visible) {
            fragment.softInputVisible = visible;
            ComposerEventQueue composerEventQueue = fragment.eventQueue;
            if (composerEventQueue != null) {
                int softInputHeight = fragment.softInputHeight;
                composerEventQueue.enqueue(new UpdateSoftInput(visible, softInputHeight));
            }
        }
    }

    @Override
    public void setVisible(boolean atBottom) {
        ScrollOwner fragment = this.host;
        int probeIndex = ScrollOwner.PROBE_INDEX;
        ScrollController scroller = fragment.scroller;
        if (scroller != null && atBottom) {
            ScrollController.scrollTo(scroller, 0L);
        }
    }
}
