package app.messaging;

/**
 * A GraphQL node that pairs a UriHolder2 with its own string id.
 */
public interface UriIdHolder2 extends GraphQlNodeMarker {
    UriHolder2 getUriHolder();

    String getId();
}
