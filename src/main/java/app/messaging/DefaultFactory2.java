/*
 * Shares a single DefaultObjectFactory instance, typed as ObjectFactory.
 */
package app.messaging;

public abstract class DefaultFactory2 {
    public static final ObjectFactory factory = new DefaultObjectFactory();
}
