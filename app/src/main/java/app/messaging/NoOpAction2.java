/*
 * A stub factory: createExtension checks its context and always returns null, and the supported
 * keys are the shared default set.
 */
package app.messaging;

import java.util.Set;

/**
 * Never creates an extension.
 */
public final class NoOpAction2 implements BrowserExtensionFactory {
    public NoOpAction2() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public NoOpAction2(int i) {}
}
