/*
 * A dialog whose subclasses choose how it sets up its window when it starts: overrideWindowLayout
 * makes the window fill the screen, and with applyDimAmount or applyWindowAnimations turned off the
 * window neither dims what lies behind it nor animates.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {
    public boolean overrideWindowLayout;
    public boolean applyDimAmount = true;
    public boolean applyWindowAnimations = true;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (this.overrideWindowLayout) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (!this.applyDimAmount) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (!this.applyWindowAnimations) {
            window.setWindowAnimations(0);
        }
    }
}
