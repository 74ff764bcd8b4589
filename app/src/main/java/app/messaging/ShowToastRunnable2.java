/*
 * Runnable that, when run, calls ResultWrapper.showToast with the captured context, a fixed id and
 * 0.
 */
package app.messaging;

import android.content.Context;

public final class ShowToastRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "SharedAlbumCreator$maybeOneTapCreateSharedAlbumFromParcelable$onAlbumCreatedCallback$1$1";
    public final Context context;

    public ShowToastRunnable2(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The context is captured at construction, so it must still be usable whenever this
        // runnable executes.
        ResultWrapper.showToast(this.context, 2132036951, 0);
    }
}
