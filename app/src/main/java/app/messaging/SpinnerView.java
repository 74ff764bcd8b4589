/*
 * An indeterminate loading spinner, built from a context by SpinnerFactory.
 */
package app.messaging;

import android.content.Context;
import android.widget.ProgressBar;

public final class SpinnerView extends ProgressBar {
    public SpinnerView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
