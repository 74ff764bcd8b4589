/*
 * The value that ConstantsHolderC.DEFAULT holds: one INSTANCE, made when the class loads.
 */
package app.messaging;

public final class ConfigC {
    public static final ConfigC INSTANCE = new ConfigC();
}
