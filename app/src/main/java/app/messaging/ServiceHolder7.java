/*
 * Caches the ServiceLocator7 from ResultWrapper.getServiceLocator once, at class initialization.
 */
package app.messaging;

public abstract class ServiceHolder7 {
    public static final ServiceLocator7 service = ResultWrapper.getServiceLocator();
}
