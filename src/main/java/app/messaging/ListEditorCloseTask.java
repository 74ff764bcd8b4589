/*
 * Posts a CloseListEditorRunnable for the fragment to the host view instead of closing right away,
 * so the close runs as a later queued message on that view's thread.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;

public final class ListEditorCloseTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapListEditorFragment$closeAfterHostFrame$1$run$$inlined$doOnPreDraw$1";
    public final MsgrQuicksnapListEditorFragment fragment;
    public final View frameView;
    public final View hostView;

    public ListEditorCloseTask(View frameView, View hostView, MsgrQuicksnapListEditorFragment fragment) {
        this.frameView = frameView;
        this.hostView = hostView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View target = this.hostView;
        MsgrQuicksnapListEditorFragment fragment = this.fragment;
        // Posting defers the close until the host view's queue reaches it; frameView is not used
        // here.
        target.post(new CloseListEditorRunnable(fragment));
    }
}
