/*
 * Adapts one BooleanSource call to a Kotlin one-argument function, chosen by type: type 0 attaches
 * the stored target and state container, and any other type registers the stored listener key and
 * callback. Both paths pass the enabled flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ConfigurableInvoker extends LambdaBase implements Function1 {
    public final int type;
    public final Object request;
    public final Object handler;
    public final boolean enabled;

    public ConfigurableInvoker(int pType, Object pRequest, Object pHandler, boolean pEnabled) {
        super(1);
        this.type = pType;
        this.request = pRequest;
        this.handler = pHandler;
        this.enabled = pEnabled;
    }

    @Override
    public Object invoke(Object input) {
        BooleanSource source = (BooleanSource)input;
        // The casts of request and handler must match the type, or a ClassCastException is thrown
        // before the source is called.
        if (this.type == 0) {
            Preconditions.checkNotNullParameter(source, 0);
            StateContainer container = (StateContainer)this.handler;
            return source.attach((AttachTarget)this.request, container, this.enabled);
        }
        Preconditions.checkNotNull(source);
        Function1 function = (Function1)this.handler;
        return source.addListener((ListenerKey)this.request, function, this.enabled);
    }
}
