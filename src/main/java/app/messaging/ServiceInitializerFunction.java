/*
 * Kotlin constructor reference that builds an AutofillService from a platform and a service
 * registry. It creates and wires an AutofillInjector, registers an AutofillExtension that wraps
 * the service in the registry, and starts a warmup thread when the extension config allows it.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ServiceInitializerFunction extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final ServiceInitializerFunction INSTANCE = new ServiceInitializerFunction();

    public ServiceInitializerFunction() {
        super(2, AutofillService.class, "<init>", "<init>(Lcom/facebook/browser/lite/extensions/autofill/base/service/AutofillService;Lcom/facebook/browser/lite/provider/IABServiceRegistry;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutofillService2 platform = (AutofillService2) obj;
        IabRegistry registry = (IabRegistry) obj2;
        boolean enabled = RuntimeHelpers.checkPairNotNullAndFlag(platform, registry);
        AutofillService autofillService = new AutofillService();
        autofillService.platform = platform;
        autofillService.registry = registry;
        AutofillSession session = platform.session;
        SwitchContinuation continuation = SwitchContinuation.create(autofillService, 25);
        // The platform's session goes through the null check before the injector that keeps it is
        // created.
        Preconditions2.checkNotNull(session);
        AutofillInjector autofillInjector = new AutofillInjector();
        autofillInjector.session = session;
        autofillInjector.continuation = continuation;
        autofillInjector.provider = ProviderFactory2.lazyOf(98409);
        // The executor and pendingScripts set here are what variant 0 of CallbackAdapterFunction
        // uses to hold payment scripts and submit key generation.
        autofillInjector.executor = new InjectorExecutor(autofillInjector, 0);
        autofillInjector.injectedFrames = CoroutineUtils.newMap();
        autofillInjector.pendingScripts = CoroutineUtils.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        platform.callbacks.scriptInjector = ConfigLambdaProvider.create(autofillInjector, 42);
        autofillService.injector = autofillInjector;
        AutofillExtension extension = new AutofillExtension(autofillService);
        // The extension is stored with AutofillExtension.class as its key.
        registry.services.put(AutofillExtension.class, extension);
        AutofillContext extensionsConfig = platform.extensionsConfig;
        // Warmup runs on a new plain thread, and only when the config is both enabled and
        // supported and the platform has a context.
        if (extensionsConfig.isEnabled(enabled) && AutofillContext.isSupported(extensionsConfig, enabled)) {
            Context context = platform.context;
            if (context != null) {
                new Thread(new WarmupRunnable(context, autofillService)).start();
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return autofillService;
    }
}
