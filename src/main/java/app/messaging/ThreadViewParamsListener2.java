/*
 * Forwards each thread-view open request to the fragment's thread listener, with null as the first
 * argument and the params unchanged.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class ThreadViewParamsListener2 implements ThreadViewListener {
    public final ThreadViewFragment fragment;

    public ThreadViewParamsListener2(ThreadViewFragment threadViewFragment) {
        this.fragment = threadViewFragment;
    }

    @Override
    public final void onOpenThreadView(ThreadViewParams threadViewParams) {
        this.fragment.threadListener.onThreadViewOpened(null, threadViewParams);
    }
}
