/*
 * When run, delivers one intent to a receiver and then passes a second intent, with that same
 * receiver, to IntentReceiver's static dispatch.
 */
package app.messaging;

import android.content.Intent;

public final class IntentDispatchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "zzb";
    public final Intent followUpIntent;
    public final Intent intent;
    public final IntentReceiver receiver;

    public IntentDispatchRunnable(Intent intent2, Intent intent3, IntentReceiver intentReceiver) {
        this.receiver = intentReceiver;
        this.intent = intent2;
        this.followUpIntent = intent3;
    }

    @Override
    public final void run() {
        IntentReceiver intentReceiver = this.receiver;
        // The main intent is always received before the follow-up intent is dispatched.
        intentReceiver.receive(this.intent);
        IntentReceiver.dispatch(this.followUpIntent, intentReceiver);
    }
}
