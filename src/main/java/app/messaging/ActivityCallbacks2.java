/*
 * Routes progress callbacks to a ChatHost. onStart schedules an ActivityTask on the UI thread,
 * onStop does nothing, and results and progress go to the ThreadTarget that AppHelpers2 reads from
 * the host's cache.
 */
package app.messaging;

import android.app.Activity;

public final class ActivityCallbacks2 implements ProgressListener8 {
    public final ChatHost host;

    public ActivityCallbacks2(ChatHost chatHost) {
        this.host = chatHost;
    }

    @Override // app.messaging.ProgressListener8
    public void onStart() {
        ChatHost chatHost = this.host;
        int i = ChatHost.FLAGS;
        Activity activity = chatHost.getActivity();
        // Without an activity the start task is dropped, not deferred.
        if (activity != null) {
            activity.runOnUiThread(new ActivityTask(chatHost));
        }
    }

    @Override // app.messaging.ProgressListener8
    public void onStop() {
    }

    @Override // app.messaging.ProgressListener8
    public void onResult(ProgressInfo2 progressInfo2) {
        ChatHost chatHost = this.host;
        int i = ChatHost.FLAGS;
        // The result is dispatched under the target's key through whatever
        // SpacingFactory.forFactory returns for the target's factory.
        ThreadTarget cachedValue = AppHelpers2.getCachedValue(chatHost.cache);
        SpacingFactory.forFactory(cachedValue.factory).dispatch(cachedValue.key, progressInfo2);
    }

    @Override // app.messaging.ProgressListener8
    public void onProgress(Integer num) {
        ChatHost chatHost = this.host;
        int i = ChatHost.FLAGS;
        AppHelpers2.getCachedValue(chatHost.cache).updateProgress(num);
    }
}
