/*
 * Collects an IntentSender plus an optional fill-in Intent and flag mask and values, then build()
 * copies them into an IntentSenderRequest. The sender is fixed at construction, from either an
 * IntentSender or a PendingIntent; the other three public fields stay null and 0 unless set before
 * build().
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import redex.$StoreFenceHelper;

public final class IntentSenderRequestBuilder {
    public int flagsMask;
    public int flagsValues;
    public Intent fillInIntent;
    public final IntentSender sender;

    public IntentSenderRequestBuilder(IntentSender intentSender) {
        Preconditions2.checkParameterNotNull(intentSender, 0);
        this.sender = intentSender;
    }

    public IntentSenderRequestBuilder(PendingIntent pendingIntent) {
        // The null check reports argument index 0; the sender taken from the PendingIntent must
        // also be non-null.
        Preconditions2.checkParameterNotNull(pendingIntent, 0);
        IntentSender intentSender = pendingIntent.getIntentSender();
        Preconditions2.checkNotNull(intentSender);
        this.sender = intentSender;
    }

    public final IntentSenderRequest build() {
        IntentSender intentSender = this.sender;
        Intent intent = this.fillInIntent;
        int mask = this.flagsMask;
        int values = this.flagsValues;
        IntentSenderRequest request = new IntentSenderRequest(intentSender, intent, mask, values);
        // A volatile store after construction, so the request's field writes are ordered before
        // its reference leaves the method.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }
}
