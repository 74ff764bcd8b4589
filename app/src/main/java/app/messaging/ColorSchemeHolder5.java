/*
 * Immutable pairing of a MigColorScheme with a ThemedStyle, both set by the constructor.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeHolder5 {
    public final MigColorScheme scheme;
    public final ThemedStyle style;

    public ColorSchemeHolder5(MigColorScheme scheme, ThemedStyle style) {
        this.style = style;
        this.scheme = scheme;
    }
}
