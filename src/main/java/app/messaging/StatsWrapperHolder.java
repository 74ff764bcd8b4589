/*
 * A view that StatsWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StatsWrapperHolder {
    StatsHolderHolder getStatsWrapperValue();
}
