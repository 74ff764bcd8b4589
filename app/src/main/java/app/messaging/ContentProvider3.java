/*
 * A GraphQL node read for its URI: the content or link of a named item.
 */
package app.messaging;

public interface ContentProvider3 extends GraphQlNodeMarker {
    String getUri();
}
