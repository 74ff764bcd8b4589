/*
 * Sets an ActionModeCallback as the TextView's selection action mode callback, but only when the
 * context implements SelectionAware.
 */
package app.messaging;

import android.content.Context;
import android.widget.TextView;

public abstract class SelectionCallbackInstaller {
    public static void installSelectionCallback(Context context, TextView textView) {
        if (context instanceof SelectionAware) {
            textView.setCustomSelectionActionModeCallback(new ActionModeCallback());
        }
    }
}
