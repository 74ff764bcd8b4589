/*
 * Seven abstract boolean checks: four are evaluated for a given FbUserSession, three take no
 * arguments at all.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface FeatureFlags3 {
    boolean isDebugMode();

    boolean isEnabledFlag();

    boolean isExperimentOn(FbUserSession fbUserSession);

    boolean isFeatureOn(FbUserSession fbUserSession);

    boolean isInternalBuild();

    boolean isRolloutOn(FbUserSession fbUserSession);

    boolean isSessionFlagOn(FbUserSession fbUserSession);
}
