/*
 * The colours of the assistant and in-app browser screens, as a theme provides them to its
 * composables (EnvironmentLocals.COLORS and the other colour locals hold one): each colour is
 * Compose's packed Color value. The screens read one colour under many names; each name takes the
 * colour of its role (text, secondary text, background, surface, card, border, accent, error, ...)
 * in the light or the dark palette. A few shapes (rounded by a percent of their size), sizes and
 * flags of the same theme come along.
 */
package app.messaging;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

/**
 * Implements Cloneable so that copyOf can use Object.clone. Every field is public and mutable, so
 * changing a field on an object that a composition local provides changes it for every composable
 * that reads that object. copyOf, withAccent and withColor make their changes on a copy instead.
 */
public final class BrowserEnvironment implements Cloneable {
    /**
     * create fills each colour field from a small set of role colours, so many fields hold the
     * same value. secondaryColor, for example, takes the secondary text colour, not a second
     * accent.
     */
    public long secondaryColor;
    /**
     * primaryColor, accentColor, accent, primary, linkColor and several other fields all take the
     * one accent colour. withAccent and withColor replace only accentColor, so the others keep the
     * palette's own accent after an override.
     */
    public long primaryColor;
    public long accentColor;
    public long textColor;
    public long borderColor;
    public long contentColor;
    public long backgroundColor;
    public long secondaryTextColor;
    public long iconColor;
    public long dividerColor;
    public long defaultColor;
    public long tint;
    public long colorValue;
    /**
     * Held as a packed colour like the fields around it. create sets both it and longStyle to the
     * primary text colour.
     */
    public long shortStyle;
    public long shadowColor;
    public long warningColor;
    public long outlineColor;
    public long placeholderColor;
    public long fallbackColor;
    public long surfaceColor;
    public long darkColor;
    public long surface;
    /**
     * RoundedCornerShape's Int overload takes a percent of the shape's size, so 12 rounds each
     * corner by 12 percent. create gives shape and cornerShape the same rounding.
     */
    public Shape cardShape;
    public long tertiaryColor;
    public long secondaryText;
    public long primaryTextColor;
    public long highContrastColor;
    public long accent;
    public long cardBackground;
    public long longStyle;
    public long activeColor;
    public long codeColor;
    public long inkColor;
    public long selectedColor;
    public long labelColor;
    public long cursorColor;
    public long incoming;
    /**
     * create stores the primary text colour here, as it does in userId, seed, version and value.
     */
    public long environmentId;
    public long lightColor;
    public long color;
    public long foreground;
    public long titleColor;
    public long outline;
    public long textPrimary;
    public long textSecondary;
    public long shimmerBase;
    public long labelColorDefault;
    public long defaultContentColor;
    /**
     * create sets this to false, as it does hasAltShape, useDefault, hasColorOverride and
     * useAlternate.
     */
    public boolean preferAlternate;
    public long alternateColor;
    public long messageColor;
    public long cardBorder;
    public long overlay;
    public long overlayIcon;
    public boolean hasAltShape;
    /**
     * A rounding of 50 percent rounds each corner by half the smaller side, so the short ends come
     * out fully round.
     */
    public Shape altShape;
    public Shape shape;
    public long inactiveColor;
    public long pressedColor;
    public long disabledColor;
    public long focusColor;
    /**
     * Holds the dark argument of create. darkTheme and toContextOrThrowNamed carry the same flag.
     */
    public boolean isDark;
    public long errorColor;
    public long successColor;
    public long infoColor;
    public long tintColor;
    public long overlayColor;
    public long linkColor;
    public long iconTintColor;
    public long textSecondaryColor;
    public long scrimColor;
    public long rippleColor;
    public boolean useDefault;
    public long iconTint;
    /**
     * create sets placeholderWidth to 120 and placeholderHeight to 16. These are plain floats, not
     * colours.
     */
    public float placeholderWidth;
    public float placeholderHeight;
    public long accentSecondary;
    public long defaultTint;
    public long outgoing;
    public long cardColor;
    public long hintColor;
    public long baseColor;
    public long lightTextColor;
    public long baseTextColor;
    public long userId;
    public long seed;
    public long foregroundVariant;
    public long primary;
    public boolean isRounded;
    /**
     * create sets radiusLarge to 16 and radiusSmall to 8, and sets isRounded to true.
     */
    public float radiusLarge;
    public float radiusSmall;
    public long bodyColor;
    public long startColor;
    public long endColor;
    public long shimmerColor;
    public long subtitleColor;
    public long iconBackgroundColor;
    /**
     * create leaves startDelay at 0 and sets endDelay to 150. Like spinnerDuration, these are ints
     * rather than packed colours.
     */
    public int startDelay;
    public int endDelay;
    /**
     * Rounded by 25 percent, between the card shapes at 12 and altShape at 50.
     */
    public Shape faviconShape;
    public boolean visible;
    public long colorScheme;
    public boolean hasColorOverride;
    public int spinnerDuration;
    public long startPanelColor;
    public long endPanelColor;
    public long envTimestamp;
    public long envLabel;
    public Shape cornerShape;
    public long imageTint;
    public long secondaryFallback;
    public boolean useAlternate;
    public long alternateSurface;
    public boolean darkTheme;
    public long background;
    public long divider;
    public long highlight;
    public long shadow;
    public long avatarBackground;
    public long textTertiary;
    public long title;
    public long mutedColor;
    public long trackColor;
    public long onPrimaryColor;
    public long thumbColor;
    public long version;
    public long secondaryForeground;
    public long shimmerHighlight;
    public long containerColorDefault;
    public long errorBorderColor;
    public long focusedBorderColor;
    public long supportingTextColor;
    public long disabledTextColor;
    /**
     * create gives allowedTime the success colour and deniedTime the error colour, so both differ
     * between the two palettes.
     */
    public long allowedTime;
    public long deniedTime;
    public boolean toContextOrThrowNamed;
    public long value;
    public long timestamp;
    public long headerTextColor;
    public long buttonBackgroundColor;

    /** The light (dark false) or dark palette. */
    public static BrowserEnvironment create(boolean dark) {
        // Each call builds a new object, so the light palette and the dark palette never share
        // fields.
        BrowserEnvironment env = new BrowserEnvironment();
        // Each role takes its dark or its light ARGB value, packed by color. For example, the
        // light textPrimary 0xFF1C1E21 becomes 0xFF1C1E2100000000.
        long textPrimary = color(dark ? 0xFFE4E6EBL : 0xFF1C1E21L);
        long textSecondary = color(dark ? 0xFFB0B3B8L : 0xFF65676BL);
        // textTertiary, warning and onAccent have the same ARGB value in both palettes. Every
        // other role here changes with dark.
        long textTertiary = color(dark ? 0xFF8A8D91L : 0xFF8A8D91L);
        long background = color(dark ? 0xFF18191AL : 0xFFFFFFFFL);
        long surface = color(dark ? 0xFF242526L : 0xFFF0F2F5L);
        long card = color(dark ? 0xFF303031L : 0xFFFFFFFFL);
        long border = color(dark ? 0xFF3E4042L : 0xFFCED0D4L);
        // The accent and the overlay are those that ThemeTokens2.createColorPalette states.
        long accent = color(dark ? 0xFF0F6BFFL : 0xFF0866FFL);
        long accentSecondary = color(dark ? 0xFFA970FFL : 0xFF8A3FFCL);
        long onAccent = color(dark ? 0xFFFFFFFFL : 0xFFFFFFFFL);
        long error = color(dark ? 0xFFF3425FL : 0xFFE41E3FL);
        long warning = color(dark ? 0xFFF7B928L : 0xFFF7B928L);
        long success = color(dark ? 0xFF45BD62L : 0xFF31A24CL);
        long info = color(dark ? 0xFF2D88FFL : 0xFF0866FFL);
        // The only translucent role: its alpha byte is below 0xFF in both palettes (white at alpha
        // 0x0C when dark, black at alpha 0x19 when light). Any field set to it lets what lies
        // beneath show through.
        long overlay = color(dark ? 0x0CFFFFFFL : 0x19000000L);
        long disabled = color(dark ? 0xFF4E4F50L : 0xFFBCC0C4L);
        long placeholder = color(dark ? 0xFF3A3B3CL : 0xFFE4E6EBL);
        long shimmerHighlight = color(dark ? 0xFF4E4F50L : 0xFFF5F6F7L);
        env.secondaryColor = textSecondary;
        env.primaryColor = accent;
        env.accentColor = accent;
        env.textColor = textPrimary;
        env.borderColor = border;
        env.contentColor = textPrimary;
        env.backgroundColor = background;
        env.secondaryTextColor = textSecondary;
        env.iconColor = textPrimary;
        env.dividerColor = border;
        env.defaultColor = textPrimary;
        env.tint = textPrimary;
        env.colorValue = textPrimary;
        env.shortStyle = textPrimary;
        // shadowColor, overlay, overlayColor, scrimColor and shadow all take the translucent
        // overlay colour.
        env.shadowColor = overlay;
        env.warningColor = warning;
        env.outlineColor = border;
        env.placeholderColor = placeholder;
        env.fallbackColor = textPrimary;
        env.surfaceColor = surface;
        env.darkColor = surface;
        env.surface = surface;
        env.cardShape = RoundedCornerShapeKt.RoundedCornerShape(12);
        env.tertiaryColor = textTertiary;
        env.secondaryText = textSecondary;
        env.primaryTextColor = textPrimary;
        env.highContrastColor = textPrimary;
        env.accent = accent;
        env.cardBackground = card;
        env.longStyle = textPrimary;
        env.activeColor = accent;
        env.codeColor = card;
        env.inkColor = textPrimary;
        env.selectedColor = accent;
        env.labelColor = textSecondary;
        env.cursorColor = accent;
        // Incoming messages take the surface colour, while outgoing below takes the accent.
        env.incoming = surface;
        env.environmentId = textPrimary;
        env.lightColor = accent;
        env.color = textPrimary;
        env.foreground = textPrimary;
        env.titleColor = textPrimary;
        env.outline = border;
        env.textPrimary = textPrimary;
        env.textSecondary = textSecondary;
        env.shimmerBase = placeholder;
        env.labelColorDefault = textSecondary;
        env.defaultContentColor = textPrimary;
        env.preferAlternate = false;
        env.alternateColor = accentSecondary;
        env.messageColor = card;
        env.cardBorder = border;
        env.overlay = overlay;
        // Content drawn on the accent (overlayIcon, lightTextColor, onPrimaryColor and thumbColor)
        // takes onAccent, which is white in both palettes.
        env.overlayIcon = onAccent;
        env.hasAltShape = false;
        env.altShape = RoundedCornerShapeKt.RoundedCornerShape(50);
        env.shape = RoundedCornerShapeKt.RoundedCornerShape(12);
        env.inactiveColor = disabled;
        // Pressed states and ripples take the border colour, not a shade of the accent.
        env.pressedColor = border;
        env.disabledColor = disabled;
        env.focusColor = accent;
        env.isDark = dark;
        env.errorColor = error;
        env.successColor = success;
        env.infoColor = info;
        env.tintColor = textPrimary;
        env.overlayColor = overlay;
        env.linkColor = accent;
        env.iconTintColor = textPrimary;
        env.textSecondaryColor = textSecondary;
        env.scrimColor = overlay;
        env.rippleColor = border;
        env.useDefault = false;
        env.iconTint = textPrimary;
        env.placeholderWidth = 120.0f;
        env.placeholderHeight = 16.0f;
        env.accentSecondary = accentSecondary;
        env.defaultTint = textPrimary;
        env.outgoing = accent;
        env.cardColor = card;
        env.hintColor = textTertiary;
        env.baseColor = surface;
        env.lightTextColor = onAccent;
        env.baseTextColor = textPrimary;
        env.userId = textPrimary;
        env.seed = textPrimary;
        env.foregroundVariant = textSecondary;
        env.primary = accent;
        env.isRounded = true;
        env.radiusLarge = 16.0f;
        env.radiusSmall = 8.0f;
        env.bodyColor = textPrimary;
        // The start/end pairs, including startPanelColor and endPanelColor, run from the accent to
        // the secondary accent.
        env.startColor = accent;
        env.endColor = accentSecondary;
        env.shimmerColor = placeholder;
        env.subtitleColor = textSecondary;
        env.iconBackgroundColor = placeholder;
        env.startDelay = 0;
        env.endDelay = 150;
        env.faviconShape = RoundedCornerShapeKt.RoundedCornerShape(25);
        env.visible = true;
        env.colorScheme = textPrimary;
        env.hasColorOverride = false;
        env.spinnerDuration = 1000;
        env.startPanelColor = accent;
        env.endPanelColor = accentSecondary;
        env.envTimestamp = textTertiary;
        env.envLabel = textSecondary;
        env.cornerShape = RoundedCornerShapeKt.RoundedCornerShape(12);
        env.imageTint = textPrimary;
        env.secondaryFallback = textSecondary;
        env.useAlternate = false;
        env.alternateSurface = card;
        env.darkTheme = dark;
        env.background = background;
        env.divider = border;
        env.highlight = shimmerHighlight;
        env.shadow = overlay;
        env.avatarBackground = placeholder;
        env.textTertiary = textTertiary;
        env.title = textPrimary;
        env.mutedColor = textTertiary;
        env.trackColor = placeholder;
        env.onPrimaryColor = onAccent;
        env.thumbColor = onAccent;
        env.version = textPrimary;
        env.secondaryForeground = textSecondary;
        env.shimmerHighlight = shimmerHighlight;
        env.containerColorDefault = card;
        env.errorBorderColor = error;
        env.focusedBorderColor = accent;
        env.supportingTextColor = textTertiary;
        env.disabledTextColor = disabled;
        env.allowedTime = success;
        env.deniedTime = error;
        // Set to the dark flag, the same as isDark and darkTheme.
        env.toContextOrThrowNamed = dark;
        env.value = textPrimary;
        env.timestamp = textTertiary;
        env.headerTextColor = textPrimary;
        env.buttonBackgroundColor = accent;
        return env;
    }

    /** A copy of the colours with the accent and the foregrounds drawn on it in place of its own. */
    public static BrowserEnvironment withAccent(BrowserEnvironment colors, long accent, long foreground, long secondaryForeground) {
        // Copies first, so colors itself stays unchanged. Only accentColor, foreground and
        // secondaryForeground differ in the result; every other field that create set to the
        // accent keeps the old accent.
        BrowserEnvironment copy = colors.copyOf();
        copy.accentColor = accent;
        copy.foreground = foreground;
        copy.secondaryForeground = secondaryForeground;
        return copy;
    }

    /**
     * Works like withAccent, except that the third colour goes to foregroundVariant, and
     * secondaryForeground stays as it is in colors.
     */
    public static BrowserEnvironment withColor(BrowserEnvironment colors, long accent, long foreground, long foregroundVariant) {
        BrowserEnvironment copy = colors.copyOf();
        copy.accentColor = accent;
        copy.foreground = foreground;
        copy.foregroundVariant = foregroundVariant;
        return copy;
    }

    /** The same colours, shapes and flags in a new object, to change without touching these. */
    public BrowserEnvironment copyOf() {
        // Object.clone makes a shallow copy: the longs, floats, ints and booleans are copied,
        // while the Shape fields still point to the same shape objects as the original.
        try {
            return (BrowserEnvironment) clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for a class that does not implement Cloneable, so this
            // line is not reached. The catch exists because the exception is checked.
            throw new AssertionError(e);
        }
    }

    /** An ARGB colour as Compose packs it (sRGB): the ARGB bits in the upper half. */
    static long color(long argb) {
        // Shifting the 32 ARGB bits into the upper half leaves the lower 32 bits zero, which
        // Compose reads as the sRGB colour space. For example, 0xFFFFFFFF becomes
        // 0xFFFFFFFF00000000. Any bits of argb above the lowest 32 are shifted out.
        return argb << 32;
    }

    // The colours that a composable reads from the theme in place: through the given local, or
    // through EnvironmentLocals.COLORS.

    public static BrowserEnvironment current(Composer composer) {
        // consume reads the nearest provided value of EnvironmentLocals.COLORS and ties the
        // caller's recomposition to it. The cast throws ClassCastException if that value is not a
        // BrowserEnvironment.
        return (BrowserEnvironment) composer.consume(EnvironmentLocals.COLORS);
    }

    /**
     * Works like current, but reads through the local the caller passes. The value provided there
     * must be a BrowserEnvironment, or the cast throws.
     */
    public static BrowserEnvironment read(Composer composer, CompositionLocal local) {
        return (BrowserEnvironment) composer.consume(local);
    }
    /** The colour of the content (text, spinners) where the screen sets no other. */
    public static long currentColor(Composer composer) { return current(composer).contentColor; }
    /**
     * The contentColor of the palette provided under the given local, rather than under
     * EnvironmentLocals.COLORS.
     */
    public static long currentColor(Composer composer, CompositionLocal local) { return read(composer, local).contentColor; }
    /**
     * Reads textColor, not contentColor. create sets both to the primary text colour, but they can
     * differ once either field is changed.
     */
    public static long fromComposer(Composer composer) { return current(composer).textColor; }

    // A text style drawn in one of the colours

    public static TextStyle styled(TextStyle style, BrowserEnvironment colors) { return BrowserEvents.withColor(style, colors.textColor); }
    /**
     * primaryTextColor and textColor both hold the primary text colour from create, so this
     * matches styled until one of those fields is changed.
     */
    public static TextStyle withPrimaryText(TextStyle style, BrowserEnvironment colors) { return BrowserEvents.withColor(style, colors.primaryTextColor); }
    /**
     * labelColor is the secondary text colour in both of create's palettes.
     */
    public static TextStyle labelStyle(TextStyle style, BrowserEnvironment colors) { return BrowserEvents.withColor(style, colors.labelColor); }

    /**
     * primaryColor and readPrimaryColor read the same field. The methods below also come in groups
     * of two or three names over one field each.
     */
    public static long primaryColor(Composer composer, CompositionLocal local) { return read(composer, local).primaryColor; }
    public static long readPrimaryColor(Composer composer, CompositionLocal local) { return read(composer, local).primaryColor; }
    /**
     * secondaryColor, secondary and resolveSecondaryColor return the same field, which create sets
     * to the secondary text colour.
     */
    public static long secondaryColor(Composer composer, CompositionLocal local) { return read(composer, local).secondaryColor; }
    public static long secondary(Composer composer, CompositionLocal local) { return read(composer, local).secondaryColor; }
    public static long resolveSecondaryColor(Composer composer, CompositionLocal local) { return read(composer, local).secondaryColor; }
    public static long readSecondaryColor(Composer composer) { return current(composer).secondaryColor; }
    public static long primaryTextColor(Composer composer, CompositionLocal local) { return read(composer, local).primaryTextColor; }
    public static long primaryText(Composer composer, CompositionLocal local) { return read(composer, local).primaryTextColor; }
    public static long secondaryTextColor(Composer composer, CompositionLocal local) { return read(composer, local).secondaryTextColor; }
    public static long secondaryText(Composer composer, CompositionLocal local) { return read(composer, local).secondaryTextColor; }
    /**
     * Reads textTertiary, not tertiaryColor. create sets both to the tertiary text colour, but a
     * change to tertiaryColor does not show up here.
     */
    public static long tertiaryTextColor(Composer composer) { return current(composer).textTertiary; }
    public static long backgroundColor(Composer composer, CompositionLocal local) { return read(composer, local).backgroundColor; }
    public static long contentColor(Composer composer, CompositionLocal local) { return read(composer, local).contentColor; }
    /**
     * Reads iconTint, not iconTintColor. Both start as the primary text colour.
     */
    public static long iconTint(Composer composer) { return current(composer).iconTint; }
    public static long defaultColor(Composer composer) { return current(composer).defaultColor; }
    /**
     * Returns the same field as defaultColor.
     */
    public static long resolveDefaultColor(Composer composer) { return current(composer).defaultColor; }
    /**
     * indicatorColor and currentAccent read accentColor, the one accent field that withAccent and
     * withColor replace. They therefore follow an override, while primaryColor and
     * readPrimaryColor do not.
     */
    public static long indicatorColor(Composer composer) { return current(composer).accentColor; }
    public static long currentAccent(Composer composer) { return current(composer).accentColor; }
}
