/*
 * Wraps one GeneratedThemeFragmentHolderA reference, which can be replaced as a whole.
 */
package app.messaging;

public final class ThemeFragmentHolderRef {
    public GeneratedThemeFragmentHolderA themeFragmentHolder;
}
