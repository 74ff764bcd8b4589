/*
 * Forwards an activity result to the owning fragment's event sink, wrapped as an OnActivityResult
 * event.
 */
package app.messaging;

import androidx.activity.result.ActivityResult;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult;

public final class ActivityResultListener implements ResultCallback6 {
    public final MessagingFragment host;

    public ActivityResultListener(MessagingFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onResult(Object activityResult) {
        // Any argument that is not an ActivityResult fails here with ClassCastException.
        ActivityResult result = (ActivityResult) activityResult;
        MessagingFragment fragment = this.host;
        CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
        EventLogger15 sink = fragment.sink;
        // The fragment's sink must already be set; a null sink ends in a thrown exception instead
        // of a silently dropped result.
        if (sink == null) {
            CoroutineUtils.throwUnreachable();
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.checkNotNull(result);
        OnActivityResult event = new OnActivityResult();
        event.activityResult = result;
        sink.post(event);
    }
}
