/*
 * A GraphQL node of which only the id is read.
 */
package app.messaging;

public interface IdOnlyModel extends GraphQlNodeMarker {
    String getId();
}
