/*
 * The volatile instance field makes a published singleton visible to other threads. defaults is
 * built once at class load, and observer starts null.
 */
package app.messaging;

public final class PrimaryObserverSingleton {
    public static volatile PrimaryObserverSingleton instance;
    public static final PrimaryObserverDefaults defaults = new PrimaryObserverDefaults(0);
    public InvalidationObserver observer;
}
