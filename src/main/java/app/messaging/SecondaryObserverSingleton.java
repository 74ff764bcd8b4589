/*
 * instance is volatile, so other threads see it once published. defaults is created once at class
 * load, and observer begins null.
 */
package app.messaging;

public final class SecondaryObserverSingleton {
    public static volatile SecondaryObserverSingleton instance;
    public static final SecondaryObserverDefaults defaults = new SecondaryObserverDefaults(0);
    public InvalidationObserver observer;
}
