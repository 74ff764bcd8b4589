/*
 * Builds the FillLogger extension, returning null unless the context has a config whose FBPay
 * config exists and is enabled. The logger receives the title provider, the ads context, the
 * IabAdsRegistration found by class in the registry, the registry itself and several located
 * services. A FillConfig wraps a binder over the logger itself. A map holder and four observer
 * dispatchers are also created from the same logger, so these helpers call back into the object
 * being assembled.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.browser.iabcontext.IABAdsContext;

import redex.$StoreFenceHelper;

public final class PaymentExtension implements BrowserExtensionFactory {
    public PaymentExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        Context androidContext = context.context;
        Uri uri = UriHolder.value;
        Preconditions2.checkNotNull(androidContext);
        androidContext.getPackageName();
        FillLogger filler = null;
        androidContext.getPackageName();
        if (context.config != null) {
            FbPayConfig fBPayConfig = context.config.getFBPayConfig();
            if (fBPayConfig != null && fBPayConfig.isEnabled()) {
                TitleProvider title = context.titleProvider;
                IABAdsContext adsContext = context.getAdsContext();
                // Looked up by class among the registry entries; a missing registration stays null
                // and is stored as such.
                IabAdsRegistration registration = (IabAdsRegistration) CollectionFactory.getMapValueOrNull(IabAdsRegistration.class, context.registry.entries);
                // The title provider must be non-null, while adsContext and registration may be
                // null.
                Preconditions2.checkNotNull(title);
                filler = new FillLogger();
                filler.titleProvider = title;
                filler.adsContext = adsContext;
                filler.registration = registration;
                filler.iabRegistry = context.registry;
                filler.lazyService = ServiceLocator4.getLazy(title, 196694);
                filler.provider = ProviderFactory2.createProvider(16888);
                filler.service = ServiceLocator4.getService(title, 16887);
                filler.secondaryProvider = ProviderFactory2.obtainProvider(98409);
                // The binder holds the logger before its remaining fields are set, and reads them
                // through that same object later.
                FillLoggerBinder binder = new FillLoggerBinder(filler, 1);
                TracedExecutor executor = TracedExecutor.INSTANCE;
                LazyValueFactory2 valueFactory = LazyValueFactory2.createInstance(98);
                FillConfig config = new FillConfig();
                config.executor = executor;
                config.valueFactory = valueFactory;
                // Wrapping the binder ties the config's function back to this logger.
                config.function = new FunctionWrapper(binder);
                config.list = CollectionFactory.newCollection();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                filler.config = config;
                filler.list = CollectionFactory.newCollection();
                filler.defaultValue = CoroutineUtils.defaultValue();
                ConfigLambdaProvider mapFunction = ConfigLambdaProvider.createLambda(filler, 134);
                MapFunctionHolder mapHolder = new MapFunctionHolder();
                mapHolder.function = mapFunction;
                mapHolder.map = CoroutineUtils.createMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                filler.mapFunctionHolder = mapHolder;
                filler.logger = new NoOpLogger();
                // The dispatchers are created last, after every other field of the logger is in
                // place.
                filler.dispatcher10 = ObserverDispatcher.create(filler, 10);
                filler.dispatcher12 = ObserverDispatcher.create(filler, 12);
                filler.dispatcher13 = ObserverDispatcher.create(filler, 13);
                filler.dispatcher11 = ObserverDispatcher.create(filler, 11);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return filler;
    }

    public PaymentExtension(int i) {
    }
}
