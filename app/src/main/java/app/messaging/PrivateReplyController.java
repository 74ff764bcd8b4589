/*
 * Holds two ServiceLocator7 references, an FbUserSession and a ReservedStubEight; the class has no
 * methods of its own.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PrivateReplyController {
    public ServiceLocator7 secondSource;
    public FbUserSession userSession;
    public ServiceLocator7 source;
    public ReservedStubEight handler;
}
