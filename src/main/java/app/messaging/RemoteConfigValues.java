package app.messaging;

/**
 * Values read from the current theme for two indices.
 */
public abstract class RemoteConfigValues {

    /**
     * Declared first because both values below read it during static initialization.
     */
    public static final TypeScale remoteConfig = ThemeProvider.current();
    public static final long primaryConfigValue = DrawableFactory.toBits(remoteConfig.fontSize(IntConstants.primaryIndex));
    public static final long secondaryConfigValue = DrawableFactory.toBits(remoteConfig.fontSize(IntConstants.secondaryIndex));
}
