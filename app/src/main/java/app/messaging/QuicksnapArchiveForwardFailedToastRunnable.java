/*
 * Shows the error toast for a failed quicksnap archive forward when run, so the toast can be
 * posted to a handler rather than shown inline.
 */
package app.messaging;

import android.content.Context;

public final class QuicksnapArchiveForwardFailedToastRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MsgrQuicksnapArchiveCardLazyListFragment$showForwardFailedToast$1";
    /**
     * The context is held until the runnable runs and is the only input the toast gets.
     */
    public final Context $context;

    public QuicksnapArchiveForwardFailedToastRunnable(Context context) {
        this.$context = context;
    }

    public final void run() {
        ToastUtils.showErrorToast(this.$context);
    }
}
