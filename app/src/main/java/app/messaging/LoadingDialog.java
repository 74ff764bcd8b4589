package app.messaging;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal spinner with a message, shown while a load or a share runs and dismissed when it ends.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
