/*
 * Shows a bottom sheet through BottomSheetPresenter with the given config and callback, string
 * entry 1093, a null second argument and true.
 */
package app.messaging;

import android.content.Context;

public abstract class DialogLauncher {
    public static final void openDialog(Context context, DialogConfig config, ResultCallback2 callback) {
        BottomSheetPresenter.show(
                context,
                null,
                callback,
                config,
                StringResources.getString(1093),
                true
        );
    }
}
