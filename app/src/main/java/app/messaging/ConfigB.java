package app.messaging;

/**
 * The shared default that ConstantsHolderB.DEFAULT names.
 */
public final class ConfigB {
    public static final ConfigB INSTANCE = new ConfigB();
}
