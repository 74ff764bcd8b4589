/*
 * Pairs a ThemedItemSource with a MigColorScheme; both are fixed at construction in final fields.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeHolder3 {
    public final ThemedItemSource source;
    public final MigColorScheme scheme;

    public ColorSchemeHolder3(final ThemedItemSource source, final MigColorScheme scheme) {
        this.source = source;
        this.scheme = scheme;
    }
}
