/*
 * One static boolean shared across the class loader, false until assigned.
 */
package app.messaging;

public abstract class VisibleFlagHolder {
    public static boolean VISIBLE;
}
