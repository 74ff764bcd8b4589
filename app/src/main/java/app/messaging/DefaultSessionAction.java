/*
 * Returns a new DefaultSessionExtension, built with argument 0, on every call, without reading the
 * context or checking it for null; the keys are the shared default set.
 */
package app.messaging;

import java.util.Set;

/**
 * Always creates a DefaultSessionExtension.
 */
public final class DefaultSessionAction implements BrowserExtensionFactory {

    public DefaultSessionAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        return new DefaultExtension(0);
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public DefaultSessionAction(int i) {}
}
