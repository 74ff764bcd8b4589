/*
 * Exposes an Initializable together with an int priority.
 */
package app.messaging;

public interface Initializer {
    int getPriority();
    Initializable getInitializable();
}
