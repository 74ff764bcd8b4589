package app.messaging;

import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;

/**
 * Keeps the GeneratedThemeCreationFragment passed in as a final field, so the holder refers to
 * that one fragment for its whole life.
 */
public final class GeneratedThemeFragmentHolderB {
    public final GeneratedThemeCreationFragment fragment;

    public GeneratedThemeFragmentHolderB(GeneratedThemeCreationFragment generatedThemeCreationFragment) {
        this.fragment = generatedThemeCreationFragment;
    }
}
