/*
 * Gives a session's legacy user state as a Component2 and tests any object for compatibility.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface LegacyUserCompat {
    @kotlin.Deprecated(message = "This should never ever have never existed. DO NOT USE THIS!")
    Component2 getLegacyUserState(FbUserSession fbUserSession);

    boolean isCompatible(Object obj);
}
