/*
 * Returns a new PromoAutofillHandler on every call without reading the context or checking it for
 * null; the supported keys are the shared default set.
 */
package app.messaging;

import java.util.Set;

/**
 * Always creates a PromoAutofillHandler.
 */
public final class FallbackAction implements BrowserExtensionFactory {
    public FallbackAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        return new PromoAutofillHandler(0);
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public FallbackAction(int i) {}
}
