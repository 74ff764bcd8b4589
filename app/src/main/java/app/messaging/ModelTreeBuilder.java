/*
 * A mutation input that another input takes in as a nested tree (every GraphQLModelBase is one), as
 * LikeMutationRequest hands its reactors and keyed value on to setTreeBuilder.
 */
package app.messaging;

public interface ModelTreeBuilder {
}
