/*
 * Returns a new IabLoadSignalLogger when the config exists and reports the IAB busy signal
 * enabled, otherwise null.
 */
package app.messaging;

import java.util.Set;

/**
 * Creates the busy signal extension when the IAB busy signal is enabled.
 */
public final class BusySignalAction implements BrowserExtensionFactory {

    public BusySignalAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        BrowserConfig2 config = context.config;
        // A missing config counts as disabled.
        if (config != null && config.isIabBusySignalEnabled()) {
            return new IabLoadSignalLogger();
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public BusySignalAction(int i) {}
}
