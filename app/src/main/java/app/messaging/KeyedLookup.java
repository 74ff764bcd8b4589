/*
 * Exposes the RatioScaler singleton and declares a method that scales a long into a boxed Long.
 */
package app.messaging;

public interface KeyedLookup
{
    RatioScaler RATIO = RatioScaler.INSTANCE;
    Long scaleValue(long value);
}
