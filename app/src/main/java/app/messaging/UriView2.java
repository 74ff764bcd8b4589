/*
 * A GraphQL node read for its URI (an image or an external link).
 */
package app.messaging;

public interface UriView2 extends GraphQlNodeMarker {
    String getUri();
}
