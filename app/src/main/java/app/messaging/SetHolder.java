/*
 * Bundles a GraphQLOperationModel, a PackedIntList27 and a StateModel.
 */
package app.messaging;

public interface SetHolder extends GraphNode {
    GraphQLOperationModel getOperation();
    PackedIntList27 getPackedInts();
    StateModel getStateModel();
}
