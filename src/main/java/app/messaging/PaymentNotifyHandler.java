/*
 * Resets session state and broadcasts a notification action, then returns the usual bundle with a
 * null newPaymentsResult.
 */
package app.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;

public final class PaymentNotifyHandler extends PaymentHandlerBase2 {
    public FbUserSession userSession;
    public SessionResetter resetter;
    public EventBroadcaster broadcaster;

    @Override
    public Bundle handleRequest(HandlerRequest request) {
        // Any Exception from the reset or the broadcast is dropped, so the bundle is returned
        // either way; a failing reset also skips the broadcast.
        try {
            SessionResetter resetter = this.resetter;
            resetter.reset();
            EventBroadcaster broadcaster = this.broadcaster;
            String action = StringTable8.getConstant(454);
            Intent intent = MessagingHelpers2.newIntent();
            intent.setAction(action);
            broadcaster.manager.send(intent);
        } catch (Exception ignored) {
        }
        Bundle bundle = CollectionFactory.createBundle();
        String key = "newPaymentsResult";
        bundle.putParcelable(key, null);
        return bundle;
    }

    @Override
    public void onResponse(Bundle response, HandlerRequest request) {
    }
}
