/*
 * Exposes ModeType.DEFAULT as a shared constant read at class load.
 */
package app.messaging;

public abstract class ModeConstantHolder {
    public static final ModeType defaultMode = ModeType.DEFAULT;
}
