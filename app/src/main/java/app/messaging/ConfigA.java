package app.messaging;

/**
 * The shared default that ConstantsHolderA.DEFAULT names.
 */
public final class ConfigA {
    public static final ConfigA INSTANCE = new ConfigA();

    private ConfigA() {
    }
}
