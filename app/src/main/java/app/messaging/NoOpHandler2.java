/*
 * Returns a new DefaultExtension built with 0 for any context, without reading it. Reports the
 * default feature set captured once per instance.
 */
package app.messaging;

import java.util.Set;

public final class NoOpHandler2 implements BrowserExtensionFactory {

    public final Set supportedTypes = BrowserHelpers.defaultFeatureSet();

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        return new DefaultExtension(0);
    }

    @Override
    public Set getSupportedKeys() {
        return supportedTypes;
    }
}
