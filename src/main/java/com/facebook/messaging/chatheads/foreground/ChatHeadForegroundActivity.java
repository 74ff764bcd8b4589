/*
 * Activity that inflates a content layout, forwards touches on its root view to a
 * ForegroundTouchListener, and keeps a receiver for the chat_head_collapsed broadcast while alive.
 * onCreate gets the broadcast manager and finishes without animation when the gate is off. It then
 * wires the view and builds and registers the receiver, which onDestroy unregisters. Property
 * reads and writes go to an in-memory map. Each lifecycle callback is wrapped in paired begin and
 * end trace calls that share one token.
 */
package com.facebook.messaging.chatheads.foreground;

import app.messaging.ActivityHooks;
import shared.BroadcastManager;
import shared.ChatHeadEventListener;
import shared.ContextInjector;
import app.messaging.ExceptionFactory;
import shared.ForegroundGate;
import shared.ForegroundTouchListener;
import shared.Injector;
import shared.PropertyBag;
import app.messaging.PropertyMap;
import shared.ReceiverBuilder;
import shared.ReceiverRegistration;
import shared.Registration;
import shared.TraceLogger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public final class ChatHeadForegroundActivity extends Activity implements PropertyBag {
    public View rootView;
    public Registration collapsedHeadHandle;
    public BroadcastManager broadcastManager;
    /**
     * The gate is resolved from the injector when the activity is constructed, before onCreate
     * reads it.
     */
    public final ForegroundGate featureGate = (ForegroundGate) Injector.getInstance(196795);
    /**
     * Backing store for the PropertyBag getProperty and setProperty calls.
     */
    public final PropertyMap stateMap = new PropertyMap(0);

    @Override
    public Object getProperty(Object obj) {
        return this.stateMap.get(obj);
    }

    @Override
    public void setProperty(Object obj, Object obj2) {
        this.stateMap.put(obj, obj2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceToken = TraceLogger.beginActivity(269353013);
        super.onCreate(bundle);
        this.broadcastManager = (BroadcastManager) ContextInjector.getForContext(this, 65605);
        // finish() does not return from onCreate, so the layout, touch listener and receiver below
        // are still set up when the gate is off.
        if (!this.featureGate.isEnabled()) {
            finish();
            // Zero enter and exit animations make the activity close without a visible transition.
            overridePendingTransition(0, 0);
        }
        setContentView(2132804703);
        View viewFindViewById = findViewById(android.R.id.content);
        if (viewFindViewById == null) {
            IllegalStateException illegalStateException = ExceptionFactory.illegalState();
            // The trace is ended before the throw, so the begin call opened at the top is always
            // closed.
            TraceLogger.endActivity(-964613970, traceToken);
            throw illegalStateException;
        }
        this.rootView = viewFindViewById;
        ReceiverRegistration registration = null;
        viewFindViewById.setOnTouchListener(new ForegroundTouchListener(this, 1));
        BroadcastManager manager = this.broadcastManager;
        // Without a broadcast manager the registration stays null, nothing is registered, and
        // onDestroy skips the unregister.
        if (manager != null) {
            ReceiverBuilder receiverBuilder = manager.obtainReceiverBuilder();
            receiverBuilder.addActionReceiver(new ChatHeadEventListener(this, 3), "chat_head_collapsed");
            registration = receiverBuilder.build();
        }
        // Kept in a field so onDestroy can unregister the same registration.
        this.collapsedHeadHandle = registration;
        if (registration != null) {
            registration.register();
        }
        TraceLogger.endActivity(206433004, traceToken);
    }

    @Override
    public void onDestroy() {
        int traceToken = TraceLogger.beginActivity(778975736);
        super.onDestroy();
        Registration handle = this.collapsedHeadHandle;
        if (handle != null) {
            handle.unregister();
        }
        TraceLogger.endActivity(785572254, traceToken);
    }

    @Override
    public void onRestart() {
        int traceToken = TraceLogger.beginActivity(-1047776442);
        ActivityHooks.onRestart(this);
        super.onRestart();
        TraceLogger.endActivity(-1521038452, traceToken);
    }

    @Override
    public void onUserLeaveHint() {
        ActivityHooks.onUserLeaveHint(this);
        super.onUserLeaveHint();
    }
}
