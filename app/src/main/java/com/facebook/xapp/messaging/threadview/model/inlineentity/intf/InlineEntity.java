package com.facebook.xapp.messaging.threadview.model.inlineentity.intf;

import android.os.Parcelable;

/**
 * An entity shown inline in a thread-view message (an AI bot's thread-surfing or subscriptions
 * entity, a contextual message, or an undefined one); it travels in parcels.
 */
public interface InlineEntity extends Parcelable {
}
