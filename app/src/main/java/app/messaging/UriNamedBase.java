/*
 * A GraphQL model interface for a named entry with an id, an active flag and a link to its uri
 * source, which some models read as getSource and others as getViewLink (the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface UriNamedBase extends GraphQlNodeMarker {
    default UriRefBase getSource() {
        return getViewLink();
    }

    default UriRefBase getViewLink() {
        return getSource();
    }

    boolean isActive();

    String getId();

    String getName();
}
