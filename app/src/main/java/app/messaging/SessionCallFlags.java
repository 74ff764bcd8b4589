/*
 * Answers two ModalDetectionConfig checks from experiment config: checkSelected reads one key
 * through CoroutineUtils, and checkChecked is true when either of two keys read via B1c is set.
 * ExperimentConfig is fetched on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionCallFlags implements ModalDetectionConfig {
    public FbUserSession session;

    @Override
    public boolean checkSelected() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72341873628292493L);
    }

    @Override
    public boolean checkChecked() {
        // Both values are read before combining them
        ExperimentConfig configFirst = MobileConfigProvider.getExperimentConfig();
        MobileConfigOptions options = MobileConfigOptions.DEFAULT;
        boolean first = ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) configFirst)
                .B1c(options, 72341873628423567L);
        ExperimentConfig configSecond = MobileConfigProvider.getExperimentConfig();
        boolean second = ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) configSecond)
                .B1c(options, 72341873628489104L);
        // Example: first false and second true gives true; only both false gives false.
        return first || second;
    }
}
