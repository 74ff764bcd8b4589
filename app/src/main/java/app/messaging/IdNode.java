/*
 * Node exposing a single string identifier through getId.
 */
package app.messaging;

public interface IdNode extends GraphQlNodeMarker {
    String getId();
}
