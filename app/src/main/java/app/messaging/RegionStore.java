package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The service under id 131221 that knows the messaging region of a session, sent by
 * {@link RegionHeaderAdder} as the X-MSGR-Region header.
 */
public interface RegionStore {
    /** The session's region, or null/blank when it has none. */
    String getRegion(FbUserSession session);
}
