/*
 * A view that StatsHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StatsHolderHolder {
    StatsRefHolder getStatsHolderValue();
}
