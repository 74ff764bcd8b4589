/*
 * Holds state for add-to-cart availability changes purely as public fields, with no constructor
 * logic or methods, so the code using it must fill and read them itself. Its four maps are
 * ConcurrentHashMap and two slots are AtomicReference, so several threads may read and write them
 * at once. The three Function0 fields hold zero-argument callbacks for failure, completion and
 * cancellation.
 */
package com.facebook.browser.lite.extensions.innerframe;

import X.AddToCartHandlerConfig;
import app.messaging.CallbackHolder4;
import app.messaging.CheckoutTracer;
import kotlinx.coroutines.CoroutineScope;
import X.SelectorFetcher;
import X.SelectorWatcher;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class AddToCartAvailabilityChangedHandler {
    public CheckoutTracer eventLogger;
    public AddToCartHandlerConfig frameHost;
    public CallbackHolder4 bridge;
    public SelectorFetcher scriptInjector;
    public ConcurrentHashMap pendingRequests;
    public SelectorWatcher requestDispatcher;
    public Handler mainHandler;
    public Function0 onFailed;
    public AtomicReference pendingResult;
    public CoroutineScope dispatcher;
    public ConcurrentHashMap pendingCallbacks;
    public ConcurrentHashMap listeners;
    public AtomicReference pendingUrl;
    public ConcurrentHashMap selectorCache;
    public Object stateToken;
    public Function0 onCompleted;
    public Function0 onCancelled;
}
