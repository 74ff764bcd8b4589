/*
 * Keeps a session, an ad item view and an ad id together; all three are final once the constructor
 * sets them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.ads.adcontext.MessengerAdContextAdItemView;

public final class AdContextHolder {
    public final FbUserSession session;
    public final MessengerAdContextAdItemView adView;
    public final String adId;

    public AdContextHolder(FbUserSession session, MessengerAdContextAdItemView messengerAdContextAdItemView, String str) {
        this.adId = str;
        this.session = session;
        this.adView = messengerAdContextAdItemView;
    }
}
