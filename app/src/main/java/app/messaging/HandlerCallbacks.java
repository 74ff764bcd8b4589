/*
 * Groups an android Handler, a CheckoutTracer, a CallbackHolder4 and a one-argument callback.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class HandlerCallbacks {
    public Handler handler;

    public CheckoutTracer model;

    public CallbackHolder4 model2;

    public Function1 callback;
}
