/*
 * A GraphNode giving access to a nested ImmutableListProvider.
 */
package app.messaging;

public interface NestedImmutableListProvider extends GraphNode {
    ImmutableListProvider getListProvider();
}
