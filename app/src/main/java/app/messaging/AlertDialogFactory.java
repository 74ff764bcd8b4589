package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Makes the builder of an alert dialog drawn in a colour scheme's style.
 */
public final class AlertDialogFactory {
    private AlertDialogFactory() {
    }

    /** A scheme whose style is 0 leaves the dialog in the context's alert dialog theme. */
    public static DialogBuilder create(Context context, MigColorScheme colorScheme) {
        return new DialogBuilder(context, colorScheme.getStyleResId());
    }
}
