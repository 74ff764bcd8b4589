/*
 * Resolves five icon tints once, when the class initializes, from the theme mode then in
 * ThemeModeHolder. Because the fields are static final, they never change afterwards, even if the
 * mode changes.
 */
package app.messaging;

public final class ThemeIcons {
    public static final ThemeIcons instance = new ThemeIcons(0);
    public static final IconTint primaryIcon = resolveIcon(IntConstants.ICON_PRIMARY);
    public static final IconTint quaternaryIcon = resolveIcon(IntConstants.ICON_QUATERNARY);
    public static final IconTint quinaryIcon = resolveIcon(IntConstants.ICON_QUINARY);
    public static final IconTint secondaryIcon = resolveIcon(IntConstants.ICON_SECONDARY);
    public static final IconTint tertiaryIcon = resolveIcon(IntConstants.ICON_TERTIARY);

    public ThemeIcons() {
    }

    public static final IconTint resolveIcon(Integer num) {
        // The shared theme mode must be set before first use; a null value fails the check below.
        // The colour for num comes from that mode's theme and is wrapped by DpSizeFactory.of.
        ThemeMode value = (ThemeMode) ThemeModeHolder.sharedValue.getValue();
        Checks.notNullResult(value);
        return DpSizeFactory.of(ThemeProvider.forMode(value).colorFor(num));
    }

    public ThemeIcons(int i) {
    }
}
