package app.messaging;

import java.util.Set;

public final class DefaultExtensionFactory implements BrowserExtensionFactory {

    public DefaultExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        return new DefaultExtension(0);
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public DefaultExtensionFactory(int i) {}
}
