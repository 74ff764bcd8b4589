/*
 * Shows a toast for the held bubble wrapper when run.
 */
package app.messaging;

import android.content.Context;

public final class NotesProfileLongClickRunnable implements Runnable {

    public final BubbleWrapper profile;

    public NotesProfileLongClickRunnable(BubbleWrapper bubbleWrapper) {
        this.profile = bubbleWrapper;
    }

    @Override
    public final void run() {
        BubbleWrapper bubbleWrapper = this.profile;
        
        // The Context is taken from the wrapper at run time, not when the runnable is built.
        Context context = DrawableFactory.getContext(bubbleWrapper);
        ResultWrapper.showToast(context, 2132021772, 0);

    }
}
