/*
 * Creates a Metrics4 with no arguments; one abstract method.
 */
package app.messaging;

public interface ControllerFactory3 {
    Metrics4 createController();
}
