/*
 * What a share through the broadcast flow carries (a text, link, media, contact or other share),
 * passed to the flow's activity as the "extra_share_model" parcelable; each share kind is its own
 * model.
 */
package com.facebook.messaging.sharing.broadcastflow.intent.model;

import android.os.Parcelable;

public interface BroadcastFlowIntentModel extends Parcelable {
}
