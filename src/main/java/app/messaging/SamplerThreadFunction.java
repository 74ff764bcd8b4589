/*
 * Singleton unbound function reference that turns its argument into a thread name and has the
 * located handler provider create a HandlerThread with that name.
 */
package app.messaging;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SamplerThreadFunction extends FunctionReferenceImpl implements Function1 {
    public static final SamplerThreadFunction INSTANCE = new SamplerThreadFunction();

    public SamplerThreadFunction() {
        super(1, SamplerThreadFactory.class, "createSamplerThread", "createSamplerThread(Ljava/lang/String;)Landroid/os/HandlerThread;", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String p0 = AlphaMath.toStringValue(obj);
        // Module and provider are resolved through the service locators on every call, and the
        // created thread goes through the null check before it is returned.
        HandlerModule handlerModule = (HandlerModule) ServiceLocator6.get(98409);
        HandlerThread thread = ((HandlerProvider) ServiceLocator7.get(handlerModule.handlerProvider)).createHandlerThread(p0);
        Preconditions2.checkResultNotNull(thread);
        return thread;
    }
}
