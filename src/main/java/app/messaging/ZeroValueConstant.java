/*
 * Holds one ZeroValueHolder made with 0, created at class load.
 */
package app.messaging;

public abstract class ZeroValueConstant {
    public static final ZeroValueHolder value = new ZeroValueHolder(0);
}
