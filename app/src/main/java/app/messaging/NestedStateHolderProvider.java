/*
 * First link of a chain that reaches a BooleanStateHolder through NestedStateProvider.
 */
package app.messaging;

public interface NestedStateHolderProvider extends GraphNode {
    NestedStateProvider getStateProvider();
}
