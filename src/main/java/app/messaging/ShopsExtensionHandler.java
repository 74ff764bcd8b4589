/*
 * Builds a delayed-action extension for shop links. It proceeds only when the common trait lists
 * SHOPS, a browser config with an SaOff config is present, and a mobile-config boolean is on. It
 * then reads an optional merchant id from the shops extension and gets an AnalyticsLogger from
 * merchantFactory. Session id, merchant id, a MerchantRequest around the sampler and a callback
 * bound to the context are packed into a DelayedActionExtension.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.extensions.shops.IABShopsExtension;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ShopsExtensionHandler implements BrowserExtensionFactory {

    /**
     * Final and assigned in the only constructor, so every instance carries it.
     */
    public final Function1 merchantFactory;

    public ShopsExtensionHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(73);
        this.merchantFactory = dispatch;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        IabCommonTrait iabCommonTrait = extensionContext.getCommonTrait();
        // Stays null when there is no shops extension, no id string, or an unparsable id; the
        // extension is still built in all those cases.
        Long merchantId = null;
        if (iabCommonTrait == null) {
            return null;
        }
        if (iabCommonTrait.getExtensionKeys().contains(IabExtensionKeys.SHOPS)) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            if (browserConfig2 == null) {
                return null;
            }
            if (browserConfig2.getSaOffConfig() == null) {
                return null;
            }
            IabFeatureInit.ensureInitialized();
            if (CoroutineUtils.getBoolean(MobileConfigProvider.getAlternateContext(), 36320043047337396L)) {
                IABShopsExtension shopsExtension = ShopsExtensionLookup.find(iabCommonTrait);
                if (shopsExtension != null) {
                    String str = shopsExtension.merchantId;
                    if (str != null) {
                        try {
                            // For example, "12345" gives 12345L, while "12a" or a value above
                            // Long.MAX_VALUE throws. The throw is soft-reported and creation
                            // continues.
                            merchantId = Long.parseLong(str);
                        } catch (NumberFormatException e) {
                            Logger4.softReport(StringTable13.getStringByIndex(816),
                                    StringUtils2.concatStrings("Invalid merchantId: ", str),
                                    e);
                        }
                    }
                }
                AnalyticsLogger contextSampler = (AnalyticsLogger) this.merchantFactory.invoke(extensionContext.serviceLocator);
                // A null sampler from the factory stops creation here, before any request is
                // built.
                Preconditions2.checkNotNull(contextSampler);
                MerchantRequest merchantRequest = new MerchantRequest();
                merchantRequest.sampler = contextSampler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String sessionId = extensionContext.getSessionId();
                HatchDispatchLambda hatchDispatchLambda = HatchDispatchLambda.create(extensionContext, 31);
                DelayedActionExtension delayedActionExtension = new DelayedActionExtension();
                // url receives the session id and delayMs receives the parsed merchant id, which
                // may be null.
                delayedActionExtension.url = sessionId;
                delayedActionExtension.delayMs = merchantId;
                delayedActionExtension.loader = merchantRequest;
                delayedActionExtension.callback = hatchDispatchLambda;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return delayedActionExtension;
            }
            return null;
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }
}
