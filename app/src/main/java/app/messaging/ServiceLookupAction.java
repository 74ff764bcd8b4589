/*
 * Checks the context, reads the LookupService entry from its registry, then returns null on every
 * path, so this factory never adds an extension.
 */
package app.messaging;

import java.util.Set;

/**
 * Looks up the LookupService in the context registry without creating an extension.
 */
public final class ServiceLookupAction implements BrowserExtensionFactory {

    public ServiceLookupAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);

        // A null registry makes this throw before the return.
        context.registry.map.get(LookupService.class);
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ServiceLookupAction(int i) {}
}
