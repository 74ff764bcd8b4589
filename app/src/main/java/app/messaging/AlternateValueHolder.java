/*
 * Holds one optional alternate value of a tagged node, read as a GraphQLUriModel.
 */
package app.messaging;

public interface AlternateValueHolder {
    GraphQLUriModel getTaggedAlternate();
}
