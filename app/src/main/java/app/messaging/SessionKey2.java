/*
 * Mutable pair of a user session and a string key; the two-argument constructor sets both, then
 * stores 0 into a shared helper field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionKey2 {
    public FbUserSession session;
    public String key;

    public SessionKey2(FbUserSession session, String key) {
        this.key = key;
        this.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SessionKey2() {
    }
}
