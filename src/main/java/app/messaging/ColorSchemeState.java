/*
 * Groups a color scheme, a style helper, two animators, a layout helper, the user session and
 * settings with a change callback; it has no behavior of its own.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ColorSchemeState {
    public MigColorScheme colorScheme;
    public StyleHelper styleHelper;
    public ServiceLocator7 primaryAnimator;
    public EventLogger5 layoutHelper;
    public FbUserSession userSession;

    public SettingsHolder2 config;

    public ServiceLocator7 secondaryAnimator;

    public Function0 onChange;
}
