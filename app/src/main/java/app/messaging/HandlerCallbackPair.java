/*
 * Pairs a Handler and a CheckoutTracer as HandlerCallbacks does, but adds a no-argument and a
 * one-argument callback.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HandlerCallbackPair {
    public Handler handler;

    public CheckoutTracer model;

    public Function0 callback;

    public Function1 callback2;
}
