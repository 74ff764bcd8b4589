/*
 * Notification listener that completes a MailboxFutureImpl with the value stored under a fixed key
 * in the notification map.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class MailboxResultCallback7 implements NotificationListener2 {
    public final MailboxCallback callbackHolder;
    public final MailboxFutureImpl f;
    public final String key;

    @NeverInline
    public MailboxResultCallback7(final MailboxFutureImpl mailboxFutureImpl, final MailboxCallback mailboxCallback, final String str) {
        this.key = str;
        this.f = mailboxFutureImpl;
        this.callbackHolder = mailboxCallback;
    }

    @Override
    public void onResult(Map map) {
        // Calling getClass() throws NullPointerException for a null map before any lookup happens.
        map.getClass();
        // The lookup goes through getNonNullNotificationValue with MailboxCryptoFeature.INSTANCE
        // and the constant 22. Its result becomes the future's result unchanged.
        Object nonNullNotificationValue = MailboxFeature.getNonNullNotificationValue(MailboxCryptoFeature.INSTANCE, map, this.key, 22);
        this.f.setResult(nonNullNotificationValue);
    }
}
