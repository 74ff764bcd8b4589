/*
 * Like ServiceLookupAction, it checks the context, reads the LookupService registry entry and
 * returns null on every path, so no extension is ever added.
 */
package app.messaging;

import java.util.Set;

/**
 * Looks up the LookupService in the context registry; the result is not used
 * and no extension is created.
 */
public final class ServicePlaceholderAction implements BrowserExtensionFactory {

    public ServicePlaceholderAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        // A null context fails here before the registry is touched.
        Preconditions2.checkNotNull(context);
        context.registry.map.get(LookupService.class);
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ServicePlaceholderAction(int i) {}
}
