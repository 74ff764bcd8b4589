/*
 * Node interface with id and name strings plus a UriHolder5 node.
 */
package app.messaging;

public interface UriNamed extends GraphQlNodeMarker {
    UriHolder5 getUriHolder();
    String getId();
    String getName();
}
