/*
 * Passes false to setViewerFlag for the held fragment when run. No added-state test is made, so
 * the call happens whether or not the fragment is still attached.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapViewerDetachRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragmentLifecycleSetupKt$registerFragmentLifeCycleCallback$1$onFragmentDetached$1";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapViewerDetachRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksnapViewerUtils.setViewerFlag(this.fragment, false);
    }
}
