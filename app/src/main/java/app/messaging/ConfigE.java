package app.messaging;

/**
 * The shared default that ConstantsHolderE.DEFAULT names.
 */
public final class ConfigE {
    public static final ConfigE INSTANCE = new ConfigE();

    private ConfigE() {
    }
}
