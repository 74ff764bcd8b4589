/*
 * Shares one IntHolder created with the value 0 when the class loads.
 */
package app.messaging;

public abstract class DefaultIntHolder {
    public static final IntHolder holder = new IntHolder(0);
}
