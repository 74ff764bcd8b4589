/*
 * Reads the located FlagConfig provider's value and reports whether it matches FlagConfig.FLAG.
 */
package app.messaging;

public abstract class FlagConfigCheck {
    public static final boolean isFlagEnabled() {
        return ProviderFactory.matchesFlag(ServiceLocator7.getValue(((FlagConfig) ServiceLocator5.getService(115955)).provider), FlagConfig.FLAG);
    }
}
