/*
 * Routes progress callbacks to a ThreadHost and, when the host's activity implements
 * ActivityContract, also signals that contract. onStart posts a PlayerWebviewLoadErrorRunnable to
 * the UI thread and queues a ListenerFactory with code 60 on the main thread. onStop queues the
 * same kind of ListenerFactory with code 61. Results and progress go to the ThreadTarget that
 * AppHelpers2 reads from the host's cache.
 */
package app.messaging;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.xma.template.activity.youtube.GenericXmaYoutubePlayerScreenActivity;

public final class FragmentCallbacks implements ProgressListener8 {
    public final ThreadHost host;

    public FragmentCallbacks(ThreadHost threadHost) {
        this.host = threadHost;
    }

    @Override // app.messaging.ProgressListener8
    public void onStart() {
        ThreadHost threadHost = this.host;
        int i = ThreadHost.FLAGS;
        Activity activity = threadHost.getActivity();
        if (activity != null) {
            // The UI-thread post happens only while the host has an activity; otherwise this step
            // is skipped.
            activity.runOnUiThread(new PlayerWebviewLoadErrorRunnable(threadHost));
        }
        FragmentActivity activity2 = threadHost.getActivity();
        // The activity is read again here, and the contract step does not depend on whether the
        // post above ran.
        if (activity2 instanceof ActivityContract) {
            ActivityContract activityContract = (ActivityContract) activity2;
            if (activityContract != null) {
                // The contract and code 60 are wrapped in a ListenerFactory and handed to the
                // player activity's static runOnMain.
                GenericXmaYoutubePlayerScreenActivity.runOnMain(new ListenerFactory(activityContract, 60));
            }
        }
    }

    @Override // app.messaging.ProgressListener8
    public void onStop() {
        ThreadHost threadHost = this.host;
        int i = ThreadHost.FLAGS;
        FragmentActivity activity = threadHost.getActivity();
        if (activity instanceof ActivityContract) {
            ActivityContract activityContract = (ActivityContract) activity;
            if (activityContract != null) {
                // Code 61 marks the stop path, against 60 in onStart.
                GenericXmaYoutubePlayerScreenActivity.runOnMain(new ListenerFactory(activityContract, 61));
            }
        }
    }

    @Override // app.messaging.ProgressListener8
    public void onResult(ProgressInfo2 progressInfo2) {
        ThreadHost threadHost = this.host;
        int i = ThreadHost.FLAGS;
        ThreadTarget cachedValue = AppHelpers2.getCachedValue(threadHost.cache);
        // The result is dispatched under the cached target's key through the dispatcher chosen for
        // its factory.
        SpacingFactory.forFactory(cachedValue.factory).dispatch(cachedValue.key, progressInfo2);
    }

    @Override // app.messaging.ProgressListener8
    public void onProgress(Integer num) {
        ThreadHost threadHost = this.host;
        int i = ThreadHost.FLAGS;
        // The Integer is forwarded as-is to the cached target's updateProgress.
        AppHelpers2.getCachedValue(threadHost.cache).updateProgress(num);
    }
}
