/*
 * A badge source together with the color scheme that it is drawn in.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeValue {
    public final BadgeSource source;
    public final MigColorScheme colorScheme;

    public ColorSchemeValue(BadgeSource source, MigColorScheme colorScheme) {
        this.source = source;
        this.colorScheme = colorScheme;
    }
}
