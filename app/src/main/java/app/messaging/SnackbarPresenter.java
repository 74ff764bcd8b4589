/*
 * Shows a short message at the bottom of the screen that holds a view, in the colours of a mig
 * colour scheme: the message in the scheme's primary text colour on its surface colour, an
 * optional action in the accent colour, and an error in the error text colour. The work is handed
 * on to Material's Snackbar; a duration is Snackbar's (LENGTH_SHORT, LENGTH_LONG,
 * LENGTH_INDEFINITE, or milliseconds). Screens get the one instance from their service locator.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarPresenter {

    public void show(View view, MigColorScheme scheme, CharSequence message) {
        show(null, view, null, scheme, null, message, null, Snackbar.LENGTH_LONG);
    }

    public void showSnackbar(View view, MigColorScheme scheme, CharSequence message) {
        show(view, scheme, message);
    }

    public void showMessage(View view, MigColorScheme scheme, CharSequence message) {
        show(view, scheme, message);
    }

    /** The message in the scheme's error text colour. */
    public void showError(View view, MigColorScheme scheme, CharSequence message) {
        Snackbar snackbar = make(null, view, null, scheme, null, message, null, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(scheme.getErrorTextColor());
        }
        snackbar.show();
    }

    /** The message shown above anchor (a view that it must not cover), when anchor is given. */
    public void show(View view, View anchor, MigColorScheme scheme, CharSequence message) {
        show(null, view, anchor, scheme, null, message, null, Snackbar.LENGTH_LONG);
    }

    /**
     * The message with an action: actionLabel, when given, runs onAction when tapped; callback,
     * when given, hears when the snackbar is shown and dismissed.
     */
    public void show(View.OnClickListener onAction, View view, MigColorScheme scheme, Snackbar.Callback callback,
            CharSequence message, CharSequence actionLabel, int duration) {
        show(onAction, view, null, scheme, callback, message, actionLabel, duration);
    }

    public void showSnackbar(View.OnClickListener onAction, View view, MigColorScheme scheme, Snackbar.Callback callback,
            CharSequence message, CharSequence actionLabel, int duration) {
        show(onAction, view, null, scheme, callback, message, actionLabel, duration);
    }

    public void show(View.OnClickListener onAction, View view, View anchor, MigColorScheme scheme, CharSequence message,
            CharSequence actionLabel, int duration) {
        show(onAction, view, anchor, scheme, null, message, actionLabel, duration);
    }

    private void show(View.OnClickListener onAction, View view, View anchor, MigColorScheme scheme,
            Snackbar.Callback callback, CharSequence message, CharSequence actionLabel, int duration) {
        make(onAction, view, anchor, scheme, callback, message, actionLabel, duration).show();
    }

    private static Snackbar make(View.OnClickListener onAction, View view, View anchor, MigColorScheme scheme,
            Snackbar.Callback callback, CharSequence message, CharSequence actionLabel, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.setBackgroundTint(scheme.getSurfaceColor());
        snackbar.setTextColor(scheme.getPrimaryTextColor());
        if (actionLabel != null) {
            snackbar.setAction(actionLabel, onAction);
            snackbar.setActionTextColor(scheme.getAccentColor());
        }
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        return snackbar;
    }
}
