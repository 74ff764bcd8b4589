package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Whether an interstitial may be shown to the person of a session (the service under id 82452).
 */
public interface InterstitialEligibility {
    boolean isEligible(FbUserSession fbUserSession);
}
