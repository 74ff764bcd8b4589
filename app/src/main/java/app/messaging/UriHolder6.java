/*
 * A GraphNode exposing a Uri as a plain String.
 */
package app.messaging;

public interface UriHolder6 extends GraphNode {
    String getUri();
}
