/*
 * Returns one boolean read from the mobile config; QrCodeSheetLauncher branches on it.
 */
package app.messaging;

public abstract class ExperimentCheck {
    public static final boolean isExperimentEnabled() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342719737048671L);
    }
}
