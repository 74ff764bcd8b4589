/*
 * Starts a builder of styled text for the dialogs and sheets shown in the given context.
 */
package app.messaging;

import android.content.Context;

public final class StyledTextBuilderFactory {
    private StyledTextBuilderFactory() {
    }

    public static AlertBuilder createAlertBuilder(Context context) {
        return new AlertBuilder(context.getResources());
    }
}
