/*
 * A view that InterstitialSurface implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public interface SurfaceDelegate {
    EligibilityRules getEligibilityRules();

    Integer evaluateTrigger(FbUserSession userSession, InterstitialTrigger trigger, String name);
}
