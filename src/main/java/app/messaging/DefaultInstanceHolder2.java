/*
 * Holds one shared SharedInstanceImpl, created when the class loads and used as the default.
 */
package app.messaging;

public abstract class DefaultInstanceHolder2 {
    public static final SharedInstance defaultInstance = new SharedInstanceImpl();
}
