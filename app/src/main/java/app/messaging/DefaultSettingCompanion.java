package app.messaging;

/**
 * The companion object of DefaultSetting (its Companion field): one instance, holding nothing of its own.
 */
public final class DefaultSettingCompanion {
    public static final DefaultSettingCompanion INSTANCE = new DefaultSettingCompanion();

    private DefaultSettingCompanion() {
    }
}
