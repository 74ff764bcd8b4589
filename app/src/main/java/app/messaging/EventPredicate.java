/*
 * Boolean test over EventData; one abstract method, so lambda-friendly.
 */
package app.messaging;

public interface EventPredicate {
    boolean shouldHandle(EventData eventData);
}
