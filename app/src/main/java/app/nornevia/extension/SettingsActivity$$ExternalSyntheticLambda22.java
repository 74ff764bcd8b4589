/*
 * Stateless window-insets listener that hands each insets dispatch to a static SettingsActivity
 * handler and returns whatever insets that handler gives back.
 */
package app.nornevia.extension;

import android.view.View;
import android.view.WindowInsets;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda22 implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return SettingsActivity.$r8$lambda$Bg6iLPxC02KJqWrx9JMfQ2wZYx8(view, windowInsets);
    }
}
