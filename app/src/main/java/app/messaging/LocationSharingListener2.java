/*
 * Declares three session-scoped callbacks: one each for a Location on update and on share, and a
 * stop carrying only the session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.locationsharing.core.models.Location;

public interface LocationSharingListener2 {
	void onLocationUpdated(FbUserSession fbUserSession, Location location);

	void onLocationShared(FbUserSession fbUserSession, Location location);

	void onLocationStopped(FbUserSession fbUserSession);
}
