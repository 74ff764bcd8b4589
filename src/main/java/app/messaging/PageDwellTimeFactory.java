package app.messaging;

import java.util.Set;

public final class PageDwellTimeFactory implements BrowserExtensionFactory {

    public PageDwellTimeFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 browserConfig = context.config;
        if (browserConfig != null && browserConfig.enableLoggingPerPageDwellTime()) {
            return new PageDwellTimeExtension(0);
        }
        return null;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public PageDwellTimeFactory(int i) {}
}
