package app.messaging;

/**
 * The shared default that ConstantsHolderG.DEFAULT names.
 */
public final class ConfigG {
    public static final ConfigG INSTANCE = new ConfigG();

    private ConfigG() {
    }
}
