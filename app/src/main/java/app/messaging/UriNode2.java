/*
 * Node exposing a single URI string through getUri.
 */
package app.messaging;

public interface UriNode2 extends GraphQlNodeMarker {
    String getUri();
}
