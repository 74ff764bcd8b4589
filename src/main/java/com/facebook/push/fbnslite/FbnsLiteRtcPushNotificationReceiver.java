/*
 * Receiver subclass that wraps the unchanged FbnsLiteCallbackReceiver handling in its own
 * onReceive trace.
 */
package com.facebook.push.fbnslite;

import app.messaging.Preconditions2;
import app.messaging.TraceLogger2;

import android.content.Context;
import android.content.Intent;

public final class FbnsLiteRtcPushNotificationReceiver extends FbnsLiteCallbackReceiver {
    @Override // com.facebook.push.fbnslite.FbnsLiteCallbackReceiver, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int instrumentId = TraceLogger2.beginOnReceive(1594866723);
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(intent);
        // All parent work, including the parent's own trace, happens inside this trace.
        super.onReceive(context, intent);
        TraceLogger2.endOnReceive(-35874463, instrumentId, intent);
    }
}
