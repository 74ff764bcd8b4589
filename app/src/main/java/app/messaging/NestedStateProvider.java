/*
 * A GraphNode returning a BooleanStateHolder, whose isActive gives the boolean.
 */
package app.messaging;

public interface NestedStateProvider extends GraphNode {
    BooleanStateHolder getBooleanStateHolder();
}
