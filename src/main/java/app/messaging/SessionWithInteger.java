/*
 * Immutable bundle of a user session, a ContactRowMenu and a boxed Integer; the constructor's
 * percentage argument is stored in the count field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Session with integer
 */
public final class SessionWithInteger {
    public final ContactRowMenu menu;
    public final FbUserSession session;
    public final Integer count;

    public SessionWithInteger(FbUserSession sess, ContactRowMenu menu, Integer percentage) {
        this.menu = menu;
        this.session = sess;
        this.count = percentage;
    }
}
