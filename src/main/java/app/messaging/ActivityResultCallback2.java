/*
 * Handles an activity result in one of two ways chosen by kind. Kind 0 wraps the result in an
 * OnActivityResult event for the host's result sink. Any other kind runs a Function0 target, but
 * only for result code 106.
 */
package app.messaging;

import androidx.activity.result.ActivityResult;

import com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult;

import kotlin.jvm.functions.Function0;

public final class ActivityResultCallback2 implements ActivityResultConsumer3 {
    public ActivityResultCallback2(Object predicate, int kind) {
        this.kind = kind;
        this.target = predicate;
    }

    public final int kind;

    public final Object target;

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        ActivityResult activityResult = (ActivityResult) obj;
        // For nonzero kinds the target is a Function0, and results with other codes are dropped.
        if (kind != 0) {
            Preconditions2.checkNotNull(activityResult);
            if (activityResult.getResultCode() == 106) {
                ((Function0) this.target).invoke();
            }
        } else {
            ActivityResultSink activityResultSink = ((ActivityHost) this.target).resultSink;
            // Without a sink the result is discarded.
            if (activityResultSink != null) {
                Preconditions2.requireNonNull(activityResult);
                OnActivityResult OnActivityResult = new OnActivityResult();
                OnActivityResult.activityResult = activityResult;
                activityResultSink.onEvent(OnActivityResult);
            }
        }
    }
}
