/*
 * The composition locals through which the assistant and in-app browser screens hand their theme
 * down to the composables inside them. The screens name one local under several names: every
 * colour local below is the one local of the theme's colours (a BrowserEnvironment; the light
 * palette where no screen provides one), every typography local the one local of its text styles
 * (a BrowserEvents; the default styles where none is provided). The other locals hold what a
 * screen provides (its dimensions, text field context, chat text theme, icon mapper, device info,
 * navigator, ...) and read null where nothing provides them.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class EnvironmentLocals {
    private EnvironmentLocals() {
    }

    /** The theme's colours. */
    public static final ProvidableCompositionLocal COLORS =
            CompositionLocalKt.staticCompositionLocalOf(() -> BrowserEnvironment.create(false));
    public static final ProvidableCompositionLocal LOCAL_COLORS = COLORS;
    public static final ProvidableCompositionLocal LocalColors = COLORS;
    public static final ProvidableCompositionLocal colors = COLORS;
    public static final ProvidableCompositionLocal colorLocal = COLORS;
    public static final ProvidableCompositionLocal LOCAL_ENVIRONMENT = COLORS;
    public static final ProvidableCompositionLocal LocalEnvironment = COLORS;
    public static final ProvidableCompositionLocal LocalBrowserEnvironment = COLORS;
    public static final ProvidableCompositionLocal ENVIRONMENT = COLORS;
    public static final ProvidableCompositionLocal environment = COLORS;
    public static final ProvidableCompositionLocal environmentLocal = COLORS;
    public static final ProvidableCompositionLocal localEnvironment = COLORS;
    public static final ProvidableCompositionLocal LOCAL = COLORS;
    public static final ProvidableCompositionLocal KEY = COLORS;
    public static final ProvidableCompositionLocal clockLocal = COLORS;
    public static final ProvidableCompositionLocal CLOCK = COLORS;
    public static final ProvidableCompositionLocal envKey = COLORS;
    public static final ProvidableCompositionLocal localEnvKey = COLORS;
    public static final ProvidableCompositionLocal localKey = COLORS;
    public static final ProvidableCompositionLocal LOCAL_PALETTE = COLORS;
    public static final ProvidableCompositionLocal PALETTE = COLORS;
    public static final ProvidableCompositionLocal OWNER_KEY = COLORS;
    public static final ProvidableCompositionLocal colorSchemeLocal = COLORS;
    public static final ProvidableCompositionLocal CONTENT_COLOR = COLORS;
    public static final ProvidableCompositionLocal dotColor = COLORS;
    public static final ProvidableCompositionLocal DIM_KEY = COLORS;
    public static final ProvidableCompositionLocal localTheme = COLORS;
    public static final ProvidableCompositionLocal localValue = COLORS;
    public static final ProvidableCompositionLocal primaryKey = COLORS;
    public static final ProvidableCompositionLocal PRIMARY = COLORS;
    public static final ProvidableCompositionLocal secondaryLocal = COLORS;

    /** The theme's text styles. */
    public static final ProvidableCompositionLocal TYPOGRAPHY =
            BrowserEvents.LOCAL;
    public static final ProvidableCompositionLocal typography = TYPOGRAPHY;
    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = TYPOGRAPHY;
    public static final ProvidableCompositionLocal LOCAL_EVENTS = TYPOGRAPHY;
    public static final ProvidableCompositionLocal COLOR_KEY = TYPOGRAPHY;
    public static final ProvidableCompositionLocal COLOR_TOKENS_KEY = TYPOGRAPHY;
    public static final ProvidableCompositionLocal TOKEN_KEY = TYPOGRAPHY;
    public static final ProvidableCompositionLocal SECONDARY = TYPOGRAPHY;
    public static final ProvidableCompositionLocal secondaryKey = TYPOGRAPHY;
    public static final ProvidableCompositionLocal environmentKey = TYPOGRAPHY;
    public static final ProvidableCompositionLocal defaultClockLocal = TYPOGRAPHY;
    public static final ProvidableCompositionLocal tintKey = TYPOGRAPHY;
    public static final ProvidableCompositionLocal primaryLocal = TYPOGRAPHY;

    /** The screen's dimensions. */
    public static final ProvidableCompositionLocal dimensKey = providedOnly();
    public static final ProvidableCompositionLocal DIMENS = dimensKey;

    /** The text field context of the screen (its state, measures and file icons). */
    public static final ProvidableCompositionLocal TEXT_FIELD_CONTEXT = providedOnly();
    public static final ProvidableCompositionLocal TEXT_FIELD = TEXT_FIELD_CONTEXT;
    public static final ProvidableCompositionLocal LocalTextFieldContext = TEXT_FIELD_CONTEXT;
    public static final ProvidableCompositionLocal localTextFieldContext = TEXT_FIELD_CONTEXT;
    public static final ProvidableCompositionLocal FILE_ICONS = TEXT_FIELD_CONTEXT;

    /** The chat's text theme (its base, strong and emphasis styles; ThemeColors). */
    public static final ProvidableCompositionLocal OWNER_ENTRY_KEY = providedOnly();
    public static final ProvidableCompositionLocal browserEnvironmentKey = OWNER_ENTRY_KEY;

    /** Maps a file type to the icon that shows it. */
    public static final ProvidableCompositionLocal INTEGER_MAPPER_KEY = providedOnly();
    public static final ProvidableCompositionLocal mapperKey = INTEGER_MAPPER_KEY;

    public static final ProvidableCompositionLocal deviceInfoKey = providedOnly();
    public static final ProvidableCompositionLocal windowKey = providedOnly();
    public static final ProvidableCompositionLocal messageStyle = providedOnly();
    public static final ProvidableCompositionLocal contentLocal = providedOnly();
    public static final ProvidableCompositionLocal EXTRA = providedOnly();
    /** The navigator of the screens that a file viewer opens from. */
    public static final ProvidableCompositionLocal instance = providedOnly();

    /** A local that only what a screen provides fills: read elsewhere, it gives null. */
    private static ProvidableCompositionLocal providedOnly() {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);
    }

    /** The theme's colours where the composer is. */
    public static BrowserEnvironment current(Composer composer) { return BrowserEnvironment.current(composer); }
}
