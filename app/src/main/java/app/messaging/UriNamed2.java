/*
 * Node interface with id and name strings plus a UriHolder3Provider node.
 */
package app.messaging;

public interface UriNamed2 extends GraphQlNodeMarker {
    UriHolder3Provider getUriHolder();
    String getId();
    String getName();
}
