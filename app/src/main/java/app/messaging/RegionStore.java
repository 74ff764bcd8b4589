/*
 * The store of the user's region, which RegionHeaderAdder sends as a request header; it is the
 * service bound to id 131221.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface RegionStore {
    /** The session's region, or null when none is known. */
    String getRegion(FbUserSession session);
}
