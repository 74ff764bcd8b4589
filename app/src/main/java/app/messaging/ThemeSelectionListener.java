/*
 * Forwards a theme choice to a GeneratedThemeCreationFragment by setting its selectedTheme,
 * writing the display name into its name view and then calling refreshState.
 */
package app.messaging;

import android.widget.TextView;

import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;

public final class ThemeSelectionListener implements ThemeListener {
    public final GeneratedThemeCreationFragment fragment;

    public ThemeSelectionListener(GeneratedThemeCreationFragment generatedThemeCreationFragment) {
        this.fragment = generatedThemeCreationFragment;
    }

    @Override
    public void onEvent(ThemeInfo themeInfo) {
        Preconditions2.checkNotNullParameter(themeInfo);
        this.fragment.selectedTheme = themeInfo;
        TextView view = this.fragment.themeNameView;
        // Missing name view: the text update is skipped, but selection and refresh below still
        // happen.
        if (view != null) {
            // Requires a ThemeInfoHolder; any other ThemeInfo fails the cast.
            view.setText(((ThemeInfoHolder) themeInfo).displayName);
        }
        GeneratedThemeCreationFragment.refreshState(this.fragment);
    }
}
