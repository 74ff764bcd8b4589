/*
 * Value state tying an owner and a user session to an int of flags. It can key hashed collections
 * because equals and hashCode cover the same three fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;

public final class UserSessionState3 {
    public ComponentKeyValue owner;
    public FbUserSession userSession = null;
    public int flags = 0;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof UserSessionState3)) {
                return false;
            }
            UserSessionState3 userSessionState3 = (UserSessionState3) obj;
            if (!Preconditions2.areEqual(this.owner, userSessionState3.owner)) {
                return false;
            }
            FbUserSession fbUserSession = this.userSession;
            FbUserSession fbUserSession2 = userSessionState3.userSession;
            // A null session equals only a null session; otherwise the session's own equals
            // decides.
            if (fbUserSession != null) {
                if (!fbUserSession.equals(fbUserSession2)) {
                    return false;
                }
            } else if (fbUserSession2 != null) {
                return false;
            }
            // Flags must match exactly, so states that differ in any bit are unequal.
            if (this.flags != userSessionState3.flags) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flags are boxed so Arrays.hashCode can mix them with the objects and the class.
        return Arrays.hashCode(new Object[]{this.owner, this.userSession, Integer.valueOf(this.flags), getClass()});
    }
}
