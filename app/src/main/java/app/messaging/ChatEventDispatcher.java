/*
 * Groups IntentHost and UriRequestHandler references, as DeprecatedStub does, with a
 * CallbackTriple3, a delay and a callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ChatEventDispatcher {
    public IntentHost model2;

    public UriRequestHandler model3;

    public CallbackTriple3 model;

    public long delay;

    public Function0 callback;
}
