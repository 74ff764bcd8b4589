/*
 * Receives the step events of a purchase; filters and dispatchers wrap one another around it.
 */
package app.messaging;

public interface PurchaseEventListener {
    void onEvent(StepEvent event);
}
