/*
 * Yields the GraphQLOperationModel and the StorySpec through two independent getters.
 */
package app.messaging;

/**
 * Holds an operation model and its spec.
 */
public interface OperationHolder extends GraphNode {
    GraphQLOperationModel getOperation();
    StorySpec getSpec();
}
