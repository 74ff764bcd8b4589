/*
 * A view that StatsRef implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface StatsRefHolder {
    StatsNodeHolder getStatsRefValue();
}
