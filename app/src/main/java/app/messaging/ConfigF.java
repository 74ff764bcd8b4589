package app.messaging;

/**
 * The default configuration that ConstantsHolderF.DEFAULT hands out; one shared instance.
 */
public final class ConfigF {
    public static final ConfigF INSTANCE = new ConfigF();

    private ConfigF() {
    }
}
