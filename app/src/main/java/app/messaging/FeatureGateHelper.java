/*
 * True only if z and the config flag are both true; z false skips the flag read.
 */
package app.messaging;

public abstract class FeatureGateHelper {
    public static final boolean isGatedEnabled(ExperimentConfig3 experimentConfig3, boolean z) {
        Preconditions2.requireNonNull(experimentConfig3);
        return z && CoroutineUtils.getBooleanParam(MobileConfigProvider.current(), 72344772731224264L);
    }
}
