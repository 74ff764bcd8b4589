/*
 * Holds two longs plus a ServiceLocator7; the longs start at zero.
 */
package app.messaging;

public final class LongPairServiceLocatorHolder {
    public long first;
    public long second;
    public ServiceLocator7 serviceLocator;
}
