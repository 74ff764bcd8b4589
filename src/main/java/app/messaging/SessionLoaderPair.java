/*
 * Holds a user session together with the AacLibraryLoader instance that goes with it; only the
 * loader field can be reassigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLoaderPair {
    public final FbUserSession userSession;
    public AacLibraryLoader loader;

    public SessionLoaderPair(FbUserSession fbUserSession, AacLibraryLoader aacLibraryLoader) {
        this.userSession = fbUserSession;
        this.loader = aacLibraryLoader;
    }
}
