/*
 * Wraps another ThreadActionListener so that a thread action first dismisses the viewer, if it is
 * still alive, and then forwards the same arguments to the listener from delegateProvider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import java.lang.ref.WeakReference;

public final class QuicksnapDismissDelegate implements ThreadActionListener {
    public Provider4 delegateProvider;
    public WeakReference fragmentReference;

    @Override
    public void onThreadAction(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        // The fragment is held weakly and may be gone; a cleared reference or a missing
        // dismissCallback skips only the dismissal, and the delegate is still called.
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = (MsgrQuicksnapViewerFragment) this.fragmentReference.get();
        if (!(msgrQuicksnapViewerFragment == null || msgrQuicksnapViewerFragment.dismissCallback == null)) {
            msgrQuicksnapViewerFragment.dismissCallback.invoke();
        }
        ((ThreadActionListener) this.delegateProvider.get()).onThreadAction(context, fbUserSession, threadKey);
    }
}
