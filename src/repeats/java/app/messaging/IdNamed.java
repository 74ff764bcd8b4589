/*
 * Node interface with id and name strings; HeaderItems returns it from getHeader.
 */
package app.messaging;

public interface IdNamed extends GraphQlNodeMarker {
    String getId();
    String getName();
}
