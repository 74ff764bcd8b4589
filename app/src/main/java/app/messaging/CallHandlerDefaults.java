/*
 * Singleton supplier that returns the optional service's value, or Boolean.FALSE when it is
 * absent.
 */
package app.messaging;

public final class CallHandlerDefaults implements Supplier2 {
    // Singleton instance

    public static final CallHandlerDefaults INSTANCE = new CallHandlerDefaults();

    @Override
    public Object get() {
        return ServiceLocator5.getOptional(16694).or(Boolean.FALSE);
    }
}
