/*
 * A view that LifeEventsStateListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LifeEventsListener {
    void onStateChanged(LifeEvents lifeEvents);
}
