/*
 * Broadcast receiver that turns a push callback intent into a CallbackEvent and hands it to the
 * LiteCallbackDispatcher resolved from dispatcherProvider. Each receive looks up the user session
 * from the context, runs push SDK initialization, then dispatches.
 */
package com.facebook.push.fbnslite;

import app.messaging.CallbackEvent;
import app.messaging.InjectedValue;
import app.messaging.LiteCallbackDispatcher;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.PushSdkInitializer;
import app.messaging.ReceiverTrace;
import app.messaging.SharedUtils;
import app.messaging.TraceLogger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public class FbnsLiteCallbackReceiver extends BroadcastReceiver {
    public final InjectedValue sessionProvider = ProviderFactory2.provide(132831);
    public final InjectedValue dispatcherProvider = ProviderFactory2.provide(133019);

    @NeverInline
    public FbnsLiteCallbackReceiver() {
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int instrumentId = TraceLogger2.beginOnReceive(-51479263);
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(intent);
        ReceiverTrace receiverTrace = new ReceiverTrace("FbnsLiteCallbackReceiver.onReceive");
        FbUserSession sessionFromContextNoInline = SharedUtils.getSessionFromContextNoInline(context);
        // Initialization runs on every receive, after the session lookup and before dispatch; the
        // event bundles the intent, the session, this receiver and the trace.
        PushSdkInitializer.initialize(context);
        ((LiteCallbackDispatcher) InjectedValue.resolve(this.dispatcherProvider)).dispatch(new CallbackEvent(intent, sessionFromContextNoInline, this, receiverTrace));
        TraceLogger2.endOnReceive(311887440, instrumentId, intent);
    }
}
