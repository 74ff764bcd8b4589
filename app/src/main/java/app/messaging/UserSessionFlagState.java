/*
 * Value state joining an owner and a user session with selected and visible flags. equals and
 * hashCode cover the same four fields, and the hash also includes the class, so equal states
 * always hash alike and can key hashed collections.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;

public final class UserSessionFlagState {
    public ComponentKeyValue owner;
    public FbUserSession userSession = null;
    public boolean isSelected = false;
    public boolean isVisible = false;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof UserSessionFlagState)) {
                return false;
            }
            UserSessionFlagState userSessionFlagState = (UserSessionFlagState) obj;
            if (!Preconditions2.areEqual(this.owner, userSessionFlagState.owner)) {
                return false;
            }
            FbUserSession fbUserSession = this.userSession;
            FbUserSession fbUserSession2 = userSessionFlagState.userSession;
            // A null session matches only a null session; otherwise the session's own equals
            // decides.
            if (fbUserSession != null) {
                if (!fbUserSession.equals(fbUserSession2)) {
                    return false;
                }
            } else if (fbUserSession2 != null) {
                return false;
            }
            // Both flags must match, so a state that is selected but hidden differs from one that
            // is selected and visible.
            if (this.isSelected != userSessionFlagState.isSelected) {
                return false;
            }
            if (this.isVisible != userSessionFlagState.isVisible) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The booleans are boxed so they hash as Boolean values alongside the objects.
        return Arrays.hashCode(new Object[]{this.owner, this.userSession, Boolean.valueOf(this.isSelected), Boolean.valueOf(this.isVisible), getClass()});
    }
}
