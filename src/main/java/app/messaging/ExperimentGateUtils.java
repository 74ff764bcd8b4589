/*
 * Returns a session-level config flag, but only for survey messages when the caller requires them;
 * in every other case it returns false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class ExperimentGateUtils {

    public static final boolean isFeatureEnabled(
        FbUserSession session,
        SendContext sendContext,
        boolean requireSurveyMessage
    ) {
        boolean result = false;

        if (requireSurveyMessage) {
            // With requireSurveyMessage false, neither the survey check nor the config read runs.
            boolean isSurvey = SurveyMessageFilter.isSurveyMessage(sendContext);

            if (isSurvey) {
                try {
                    // The result is unused; only the lookup itself is made here
                    ServiceLocator3.getService(82480);
                } catch (Throwable t) {
                    throw t;
                }

                // The session config is read here, unlike the default config used elsewhere.
                CachedResult cached = MobileConfigProvider.getSessionConfig();
                result = CoroutineErrors.getMobileConfigBool(
                    cached,
                    36319106743613845L
                );
            }
        }

        return result;
    }
}
