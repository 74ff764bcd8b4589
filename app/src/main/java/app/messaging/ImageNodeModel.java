/*
 * An image node of a GraphQL model, as ImageFields reads it through the tree's type provider.
 */
package app.messaging;

public interface ImageNodeModel extends GraphQlNodeMarker {
}
