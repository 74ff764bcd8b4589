/*
 * An identified node: its id, name and type, and its URI node.
 */
package app.messaging;

public interface IdentifiedNodeApi extends GraphQlNodeMarker {
    String getId();

    String getName();

    String getType();

    UriSource6 getUriNode();
}
