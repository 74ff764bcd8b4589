/*
 * Service delegate that checks the sender of each start intent and, when it passes, dispatches the
 * intent through a DispatchToken. Every start, including null and rejected intents, records the
 * start time and then calls stopWithDelay, which keeps the service alive about 7 seconds past the
 * latest start.
 */
package com.facebook.push.fbnslite;

import app.messaging.BaseServiceDelegate;
import app.messaging.CollectionFactory;
import app.messaging.ContextUtils;
import app.messaging.DelegatingService;
import app.messaging.DispatchToken;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.ReceiverTrace;
import app.messaging.SecureIntentVerifier;
import app.messaging.SenderVerifierContext;
import app.messaging.StopWithDelayRunnable;
import app.messaging.StringTable10;
import app.messaging.VerifierPolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class PushSdkFbnsReceiverServiceDelegate extends BaseServiceDelegate {
    public final Handler handler;
    /**
     * Wall-clock time of the latest onStartCommand, read by stopWithDelay.
     */
    public long lastStartTimeMs;

    public PushSdkFbnsReceiverServiceDelegate(DelegatingService delegatingService) {
        super(delegatingService);
        Preconditions2.requireNonNull(delegatingService);
        this.handler = CollectionFactory.newMainHandler();
    }

    private final void stopWithDelay(int i) {
        long j = 7000;
        // Time left in a 7000 ms window from the latest start: a start at T checked at T+2000
        // gives 5000 ms, while at T+8000 it is negative and the stop is immediate.
        long currentTimeMillis = j - (System.currentTimeMillis() - this.lastStartTimeMs);
        if (currentTimeMillis >= 0 && currentTimeMillis > 0) {
            Handler handler = this.handler;
            // Clears every pending callback and message on this handler, so only the newest
            // delayed stop stays queued.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new StopWithDelayRunnable(this, i), currentTimeMillis);
            return;
        }
        super.service.stopStartId(i);
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Set first so the stopWithDelay calls below measure from this start.
        this.lastStartTimeMs = System.currentTimeMillis();
        if (intent != null) {
            intent.getAction();
            VerifierPolicy verifierPolicy = VerifierPolicy.DEFAULT;
            Context context = super.service;
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            SenderVerifierContext senderVerifierContext = new SenderVerifierContext(applicationContext, null, verifierPolicy, null);
            SecureIntentVerifier secureIntentVerifier = new SecureIntentVerifier(intent, senderVerifierContext, StringTable10.getString(308));
            // A rejected intent is never dispatched but still schedules the stop and reaches the
            // superclass.
            if (!secureIntentVerifier.isVerified()) {
                Logger4.logMessage("PushSdkFbnsReceiverServiceDelegate", "Failed to verify sender for secure intent, rejecting");
                stopWithDelay(i2);
                return super.onStartCommand(intent, i, i2);
            }
            DispatchToken dispatchToken = new DispatchToken(0, 0);
            ReceiverTrace receiverTrace = new ReceiverTrace("PushSdkFbnsReceiverServiceDelegate.onStartCommand");
            dispatchToken.dispatch(ContextUtils.applicationContextOrThrow(context), intent, receiverTrace);
        }
        stopWithDelay(i2);
        return super.onStartCommand(intent, i, i2);
    }
}
