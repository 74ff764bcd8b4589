package app.messaging;

/**
 * The shared default that ConstantsHolderD.DEFAULT names.
 */
public final class ConfigD {
    public static final ConfigD INSTANCE = new ConfigD();
}
