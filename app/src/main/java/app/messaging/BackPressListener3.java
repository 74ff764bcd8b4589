/*
 * A retry resolves the activity from the wrapper's context and calls its onBackPressed, or does
 * nothing when no activity is found.
 */
package app.messaging;

import android.app.Activity;

public final class BackPressListener3 implements RetryCallback {
    public final BubbleWrapper hostSource;

    public BackPressListener3(BubbleWrapper bubbleWrapper) {
        this.hostSource = bubbleWrapper;
    }

    @Override
    public void onRetry() {
        Activity activity = (Activity) ActivityCaster.castTo(DrawableFactory.getContext(this.hostSource), Activity.class);
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
