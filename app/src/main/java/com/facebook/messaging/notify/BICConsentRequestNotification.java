/*
 * Adds a consent message and a thread key to MessagingNotification, and the constructor leaves
 * both null. describeContents returns 0, so the Parcelable contract reports no file descriptors in
 * the flattened form.
 */
package com.facebook.messaging.notify;

import app.messaging.NotificationType2;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class BICConsentRequestNotification extends MessagingNotification {

    public String consentMessage;
    public ThreadKey threadKey;

    @Override
    public int describeContents() {
        return 0;
    }

    public BICConsentRequestNotification(final NotificationType2 notificationType, final PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }
}
