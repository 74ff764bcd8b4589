/*
 * Shows a short toast with a fixed string resource in the stored context, through
 * ResultWrapper.showToast.
 */
package app.messaging;

import android.content.Context;
import android.widget.Toast;

public final class BroadcastReshareErrorToastRunnable implements Runnable {
    public final Context context;

    public BroadcastReshareErrorToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ResultWrapper.showToast(context, 2132023328, Toast.LENGTH_SHORT);
    }
}
