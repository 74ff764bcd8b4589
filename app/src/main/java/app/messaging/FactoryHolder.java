/*
 * Holds an anonymous ViewFactory with an empty body, so it overrides nothing.
 */
package app.messaging;

public abstract class FactoryHolder {
    public static final ViewFactory factory = new ViewFactory() {};
}
