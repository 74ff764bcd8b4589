/*
 * Builds a registrar wired to the context's device registry, a wrapped dispatcher, and a binder
 * client limited to two named packages. It forwards subscribe and unsubscribe to that registrar.
 * All setup happens in the constructor, so the delegate is ready once construction returns.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.meta.wearable.acdc.common.binderclient.BinderClient;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SecureRegistrarDelegate implements SecureRegistrar {
    public final Context context;
    public final SecureRegistrar delegate;

    public SecureRegistrarDelegate(Context context, boolean debug) {
        Preconditions2.checkNotNullParameter(context);
        this.context = context;
        // The registry comes from the context and is checked for null before it is stored on the
        // builder.
        DeviceRegistry numLogger = DeviceRegistry.forContext(context);
        CoroutineDispatcher wrapDispatcher = CoroutineLauncher2.wrapDispatcher(DispatcherHolder3.instance);
        Preconditions2.checkNotNull(numLogger);
        RegistrarBuilder registrarBuilder = new RegistrarBuilder();
        registrarBuilder.registry = numLogger;
        registrarBuilder.dispatcher = wrapDispatcher;
        context.getPackageName();
        // The client accepts only the two listed packages, and the debug flag switches the final
        // flag argument between two fixed values.
        registrarBuilder.binderClient = new BinderClient(context, LoggerHolder2.instance, "ACDCSecureRegistrarDelegate", ProviderFactory.listOfStrings("com.facebook.stella", "com.facebook.stella_debug"), new AccessibilityContextAction(8), debug ? 65 : 1);
        // Extras start as an empty collection.
        registrarBuilder.extras = CollectionFactory.newEmptyCollection();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.delegate = registrarBuilder;
    }

    @Override
    public void subscribe(Function1 subscriber) {
        this.delegate.subscribe(subscriber);
    }

    @Override
    public void unsubscribe(Function1 subscriber) {
        this.delegate.unsubscribe(subscriber);
    }
}
