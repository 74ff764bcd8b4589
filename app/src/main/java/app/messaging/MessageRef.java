/*
 * The zero-rating status that ZeroRatingStateMonitor reads: whether zero rating is on for all, else
 * for one user session. The shared default (DefaultInstanceHolder) answers no to both.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface MessageRef {
    default boolean hasZeroRating() {
        return false;
    }

    default boolean isZeroRatedFor(FbUserSession userSession) {
        return false;
    }
}
