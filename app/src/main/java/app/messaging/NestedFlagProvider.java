/*
 * A GraphNode giving access to a nested BooleanFlagHolder3.
 */
package app.messaging;

public interface NestedFlagProvider extends GraphNode {
    BooleanFlagHolder3 getFlagHolder();
}
