/*
 * Turns the ad-disclaimer extras of the browser intent into an AdDisclaimerData extension, copying
 * the URL, title and show-immediately flag as given.
 */
package app.messaging;

import android.content.Intent;

import redex.$StoreFenceHelper;

public final class AdDisclaimerExtension implements BrowserExtensionFactory {
    public AdDisclaimerExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNullParam(context, 0);
        Intent intent = context.intent;
        String url = intent.getStringExtra("BrowserLiteIntent.EXTRA_AD_DISCLAIMER_URL");
        // The URL alone decides whether an extension exists; a missing title still yields data,
        // with a null title.
        if (url == null) {
            return null;
        }
        String title = intent.getStringExtra("BrowserLiteIntent.EXTRA_AD_DISCLAIMER_TITLE");
        // An absent extra reads as false, so the disclaimer waits unless the intent asks
        // otherwise.
        boolean showImmediately = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_SHOW_AD_DISCLAIMER_IMMEDIATELY", false);
        AdDisclaimerData data = new AdDisclaimerData();
        data.url = url;
        data.title = title;
        data.showImmediately = showImmediately;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    public AdDisclaimerExtension(int i) {
    }
}
