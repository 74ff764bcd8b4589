package app.messaging;

import android.content.res.Configuration;

/**
 * Resolves what a component renders under from its context. The FeatureCheck that components
 * read keyed by FeatureCheck.class (see ThemeAwareComponent) is the dark-theme flag: it is on when
 * the Android configuration's night-mode bits say night.
 */
public final class SessionResolver {
    private SessionResolver() {
    }

    public static FeatureCheck resolve(ComponentContext componentContext) {
        Configuration configuration = componentContext.androidContext.getResources().getConfiguration();
        final boolean night = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return () -> night;
    }
}
