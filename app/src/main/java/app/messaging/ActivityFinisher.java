/*
 * Adapts a ShutdownListener to one activity and one fallback Runnable: a cancel finishes the
 * activity, a completion runs the fallback, and a stop request finishes the activity when its flag
 * is true and otherwise runs the fallback.
 */
package app.messaging;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Either finishes a QuicksilverActivity or runs the fallback action.
 */
public final class ActivityFinisher implements ShutdownListener {

    public final QuicksilverActivity activity;
    public final Runnable fallback;

    public ActivityFinisher(QuicksilverActivity activity, Runnable fallback) {
        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public void onStopRequested(boolean fresh) {
        if (fresh) {
            activity.finish();
        } else {
            fallback.run();
        }
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onComplete() {
        fallback.run();
    }
}
