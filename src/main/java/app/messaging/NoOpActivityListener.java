/*
 * Implements ActivityListener with every callback empty, so block-state, thread-open, touch and
 * activity-result events are all ignored.
 */
package app.messaging;

import android.content.Intent;
import android.view.MotionEvent;

public final class NoOpActivityListener implements ActivityListener {
    public final int switchIndex;

    /**
     * Keeps the given index in switchIndex.
     */
    public NoOpActivityListener(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public void onBlockStateChanged(BackPressHandler2 dispatcher) {
    }

    @Override
    public void onThreadOpened(BackPressHandler2 dispatcher) {
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
