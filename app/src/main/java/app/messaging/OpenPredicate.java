/*
 * Boolean test taking an FbUserSession; one abstract method, lambda-friendly.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface OpenPredicate {
    boolean canOpen(FbUserSession fbUserSession);
}
