package app.messaging;

import java.util.Set;

public final class NullExtensionFactory implements BrowserExtensionFactory {

    public NullExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        return null;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public NullExtensionFactory(int i) {}
}
