/*
 * Id string plus a UriHolder, whose getUri then yields the string.
 */
package app.messaging;

public interface UriIdHolder extends GraphNode {
    UriHolder getUriHolder();
    String getId();
}
