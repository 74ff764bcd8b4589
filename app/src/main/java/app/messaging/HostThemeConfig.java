/*
 * Wraps a color scheme as the host theme, compared and hashed by that scheme alone. colorScheme
 * must be set before hashing because hashCode calls it directly.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class HostThemeConfig {
    public MigColorScheme colorScheme;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HostThemeConfig)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.colorScheme, ((HostThemeConfig) obj).colorScheme)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.colorScheme.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("MdsHostThemeConfig(colorScheme=", this.colorScheme);
    }
}
