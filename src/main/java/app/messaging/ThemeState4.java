/*
 * Mutable holder pairing an index with theming objects such as a colour scheme. It has no logic,
 * so every field stays null or zero until a caller assigns it.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThemeState4 {
    public int index;
    public OverlayCallback bounds;
    public SizingSpec sizing;
    public MigColorScheme colorScheme;
    public LoadingIndicatorHolder style;
}
