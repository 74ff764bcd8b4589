/*
 * Supplier contract returning a ConnectorStateHolder without taking any arguments.
 */
package app.messaging;

public interface LayoutProvider {
    ConnectorStateHolder getLayout();
}
