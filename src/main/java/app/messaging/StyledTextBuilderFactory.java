/*
 * Starts a builder of styled text for the dialogs and sheets shown in the given context.
 */
package app.messaging;

import android.content.Context;

public final class StyledTextBuilderFactory {
    private StyledTextBuilderFactory() {
    }

    public static StyledTextBuilder createAlertBuilder(Context context) {
        return new StyledTextBuilder(context);
    }
}
