/*
 * One static boolean flag shared across the class loader, false at first.
 */
package app.messaging;

public abstract class EnabledFlagHolder {
    public static boolean isEnabledFlag;
}
