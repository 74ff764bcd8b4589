/*
 * The screen that generates a custom chat theme: the user picks a theme, which its name view
 * shows, while a theme generation job runs behind a loading state. The runnables and listeners
 * that it hands out (GeneratedThemeHideLoadingRunnable, ThemeCreationHideInitialRunnable, ...)
 * work on the state it holds.
 */
package com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment;

import android.view.View;
import android.widget.TextView;

import app.messaging.BaseFragment4;
import app.messaging.ThemeInfo;
import app.messaging.ThreadIntegerStore;

import kotlinx.coroutines.Job;

public final class GeneratedThemeCreationFragment extends BaseFragment4 {
    /** The view of the loading state, hidden once generation ends. */
    public View loadingStateView;
    /** The running theme generation; null before the first one starts. */
    public Job themeGenerationJob;
    /** Where the initial and loading states keep whether they are shown; null until set up. */
    public ThreadIntegerStore initialStateStore;
    public ThreadIntegerStore loadingStateStore;
    /** The theme the user picked last, and the view that shows its name. */
    public ThemeInfo selectedTheme;
    public TextView themeNameView;
    /** The share of the sheet's height above its content, measured once on the first layout. */
    public Float topFraction;

    /**
     * Brings the screen in line with the picked theme, after the theme listeners store it: the
     * name view shows only while a theme is picked.
     */
    public static void refreshState(GeneratedThemeCreationFragment fragment) {
        TextView nameView = fragment.themeNameView;
        if (nameView != null) {
            nameView.setVisibility(fragment.selectedTheme != null ? View.VISIBLE : View.GONE);
        }
    }
}
