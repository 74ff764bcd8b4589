/*
 * Builds the promo extension only when the title provider is an FbUserSession and the config
 * supplies a promo config; otherwise it returns null. The extension gets the promo config and a
 * holder for the shared preferences. It also gets a log forwarder bound to the session, holding
 * two lazy values keyed by the STORY mode. The PromoStore instance, an empty observer map and a
 * callback pointing back at the extension complete it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public final class PromoExtension implements BrowserExtensionFactory {
    public PromoExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext extContext) {
        Preconditions2.checkNotNull(extContext);
        TitleProvider titleProvider = extContext.titleProvider;
        PromoExtensionImpl impl = null;
        if (titleProvider instanceof FbUserSession) {
            FbUserSession session = (FbUserSession) titleProvider;
            if (extContext.config != null) {
                PromoConfig promoConfig = extContext.config.getPromoExtensionConfig();
                if (promoConfig != null) {
                    FbSharedPreferences sharedPreferences = RuntimeHelpers.getSharedPreferences();
                    // Missing shared preferences fail here, before any extension object exists.
                    Preconditions2.checkNotNull(sharedPreferences);
                    PreferencesHolder preferencesHolder = new PreferencesHolder();
                    preferencesHolder.preferences = sharedPreferences;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PromoLogForwarder logForwarder = new PromoLogForwarder();
                    logForwarder.session = session;
                    Integer mode = LazyMode.STORY;
                    logForwarder.primaryValue = LazyValueFactory2.createForKey(mode, 99);
                    logForwarder.secondaryValue = LazyValueFactory2.createForKey(mode, 100);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PromoStore store = PromoStore.getInstance();
                    Preconditions2.checkNotNullValue(store);
                    impl = new PromoExtensionImpl();
                    impl.config = promoConfig;
                    impl.preferencesHolder = preferencesHolder;
                    impl.logForwarder = logForwarder;
                    impl.store = store;
                    // The WeakHashMap drops an observer entry once its key is no longer strongly
                    // reachable elsewhere.
                    impl.observers = new WeakHashMap<>();
                    // The callback holds impl itself and is the last field set before the
                    // extension is returned.
                    impl.callback = new IndexedCallback(impl, 12);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return impl;
    }

    public PromoExtension(int i) {
    }
}
