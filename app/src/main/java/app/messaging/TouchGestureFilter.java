/*
 * Intercepts a touch only when it is a move event (action 2, ACTION_MOVE) that the owner's audio
 * seek bar reports it handles; any other action, or a missing seek bar, lets the event pass.
 */
package app.messaging;

import android.view.MotionEvent;

public final class TouchGestureFilter implements TouchInterceptor6 {
    public final ThreadViewAudioAttachmentView owner;

    public TouchGestureFilter(ThreadViewAudioAttachmentView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        boolean swipeConsumed = false;
        if (event.getAction() == 2) {
            AudioSeekBar seekBar = this.owner.seekBar;
            if (seekBar != null) {
                boolean localConsumed = seekBar.handlesTouch(event);
                if (localConsumed) {
                    swipeConsumed = true;
                }
            }
        }
        return swipeConsumed;
    }
}
