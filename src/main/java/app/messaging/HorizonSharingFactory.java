package app.messaging;

import android.content.Context;

import java.util.Set;

public final class HorizonSharingFactory implements BrowserExtensionFactory {

    public HorizonSharingFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 browserConfig = context.config;
        if (browserConfig == null) {
            return null;
        }
        HorizonSharingConfig sConfig = browserConfig.getHorizonSharingConfig();
        // Because || short-circuits, checkLoaded is called only on a non-null sConfig.
        if (sConfig == null || !sConfig.checkLoaded()) {
            return null;
        }
        Context androidContext = context.context;
        HorizonSharingExtension horizonSharingExtension = new HorizonSharingExtension();
        horizonSharingExtension.context = androidContext;
        return horizonSharingExtension;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public HorizonSharingFactory(int i) {}
}
