/*
 * Holds a shared instance and a static default ConstantsHolderA provider taken from
 * DefaultConstantsA.INSTANCE.
 */
package app.messaging;

public final class ConfigHolder14 {
    public static final ConfigHolder14 instance = new ConfigHolder14(0);
    public static final ConstantsHolderA defaultProvider = DefaultConstantsA.INSTANCE;

    public ConfigHolder14() {}

    public ConfigHolder14(int i) {}
}
