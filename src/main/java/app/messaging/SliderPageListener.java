/*
 * Drives a ViewerTaskRunner's page from pager callbacks, using pendingReset to record that
 * positions arrived while the slider was locked or disabled, so that they are held back until
 * position 0 is seen again.
 */
package app.messaging;

import java.util.List;

public final class SliderPageListener implements OffsetListener {
    public final ViewerTaskRunner slider;

    public SliderPageListener(ViewerTaskRunner viewerTaskRunner) {
        this.slider = viewerTaskRunner;
    }

    @Override
    public final void onPageScrolled(int position, boolean isLastPage) {
        ViewerTaskRunner viewerTaskRunner = this.slider;
        // Position 0 during a restore always wins: it clears any pending reset and moves to page
        // 0, even while the slider is locked or disabled.
        if (position == 0 && viewerTaskRunner.restoring) {
            viewerTaskRunner.pendingReset = false;
            ViewerTaskRunner.updatePage(viewerTaskRunner, 0);
        } else if (!viewerTaskRunner.locked && RuntimeHelpers.isEnabled(viewerTaskRunner.sliderState)) {
            if (!viewerTaskRunner.pendingReset) {
                ViewerTaskRunner.updatePage(viewerTaskRunner, position);
            } else if (position == 0) {
                viewerTaskRunner.pendingReset = false;
            }
        } else {
            // While locked or disabled, a position past 0 marks a reset as pending and 0 clears
            // it; once enabled, pending positions other than 0 are dropped until 0 arrives.
            viewerTaskRunner.pendingReset = position > 0;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ViewerTaskRunner viewerTaskRunner = this.slider;
        boolean enabled = RuntimeHelpers.isEnabled(viewerTaskRunner.sliderState);
        // Here state is used as a page number: a positive value sets both currentPage and lastPage
        // and notifies every listener, while a blocked slider instead marks a reset as pending.
        if (viewerTaskRunner.locked || !enabled || viewerTaskRunner.pendingReset) {
            viewerTaskRunner.pendingReset = true;
        } else if (state > 0) {
            viewerTaskRunner.currentPage = state;
            viewerTaskRunner.lastPage = state;
            for (MediaPlayer2 listener : (List<MediaPlayer2>) viewerTaskRunner.listeners) {
                listener.onSettled();
            }
        }
    }
}
