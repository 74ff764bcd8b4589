/*
 * Creates a translation bridge host when the intent's logging extra is not false and the
 * translation config is enabled or set for device translation. The inputs come from the context,
 * from two mappers applied to the title provider and from an optional InfoHubExtension in the
 * registry. All of them are passed to translationFactory. The resulting host is stored in the
 * registry under IabResultKey before it is returned, so later lookups of that key find it.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TranslationHandler implements ExtensionHandler {
    /**
     * Invoked only for device translation; otherwise the request passed to the factory is null.
     */
    public Function1 sessionToRequestMapper;
    /**
     * Invoked on every call that reaches the factory, whichever translation mode is active.
     */
    public Function1 sessionToUserIdMapper;
    public TranslationFactory translationFactory;

    public TranslationHandler() {
        this.sessionToRequestMapper = HatchDispatchFunction.create(77);
        this.sessionToUserIdMapper = HatchDispatchFunction.create(78);
        this.translationFactory = new TranslationFactoryImpl();
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        Intent intent = extensionContext.intent;
        // The extra defaults to true, so an intent without it lets translation proceed.
        if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_LOGGING_ENABLED", true)) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            if (browserConfig2 != null) {
                TranslationConfig translationConfig = browserConfig2.getTranslationConfig();
                if (translationConfig.isEnabled() || translationConfig.isDeviceTranslation()) {
                    Object obj = null;
                    Object request = translationConfig.isDeviceTranslation() ? this.sessionToRequestMapper.invoke(extensionContext.titleProvider) : null;
                    TranslationFactory translationFactory = this.translationFactory;
                    Context context = extensionContext.context;
                    String str = extensionContext.getTrackingId();
                    EventLogger2 eventLogger2 = extensionContext.eventLogger;
                    Object userId = this.sessionToUserIdMapper.invoke(extensionContext.titleProvider);
                    Object obj2 = extensionContext.registry.extensions.get(InfoHubExtension.class);
                    // obj stays null when no InfoHubExtension is registered, and null is then
                    // passed to the factory. Unlike the logging handler, a missing entry does not
                    // stop this path.
                    if (obj2 != null) {
                        obj = obj2;
                    }
                    Object result = translationFactory.invoke(browserConfig2, intent, context, str, eventLogger2, request, userId, obj);
                    BaseBridgeHost baseBridgeHost = (BaseBridgeHost) result;
                    // The factory result is cast to BaseBridgeHost and checked for null before it
                    // is registered, so a null result is caught here and never stored.
                    Preconditions2.checkNotNullAt(baseBridgeHost, 1);
                    extensionContext.registry.extensions.put(IabResultKey.class, baseBridgeHost);
                    return baseBridgeHost;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final Set getRequiredCapabilities() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public TranslationHandler(int i) {}
}
