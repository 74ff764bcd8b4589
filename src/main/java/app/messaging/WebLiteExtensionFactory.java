package app.messaging;

import java.util.Set;

public final class WebLiteExtensionFactory implements BrowserExtensionFactory {

    public WebLiteExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }
        ChromeIntentConfig chromeConfig = config.getChromeIntentConfig();
        // getChromeIntentConfig's result is used without a null check, so any present config must
        // supply one.
        boolean isDisabled = chromeConfig.isDisabled();
        boolean flag = true;
        if (!isDisabled) {
            if (!chromeConfig.isFallbackEnabled()) {
                return null;
            }
        } else {
            // For example, a disabled chrome config gives flag false, while an enabled one with
            // fallback gives flag true.
            flag = false;
        }
        boolean enabled = config.enableWebLite();
        WebLiteExtension webLiteExtension = new WebLiteExtension();
        webLiteExtension.enabled = enabled;
        webLiteExtension.flag = flag;
        return webLiteExtension;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public WebLiteExtensionFactory(int i) {}
}
