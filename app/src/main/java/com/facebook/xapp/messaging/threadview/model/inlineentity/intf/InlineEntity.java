package com.facebook.xapp.messaging.threadview.model.inlineentity.intf;

import android.os.Parcelable;

/**
 * An entity shown inline in a message (an AI bot's thread-surfing or subscriptions entry, a
 * contextual message, or the undefined fallback), carried in parcels with the message.
 */
public interface InlineEntity extends Parcelable {
}
