/*
 * A view that MuseHatchLauncher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface EligibilityChecker {
    boolean isEligible(FbUserSession session);
}
