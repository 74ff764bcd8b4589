package app.messaging;

/**
 * A GraphQL node with: link, id, name, icon ref. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface LinkedItemSpec extends GraphQlNodeMarker {
    default UriHolderJ getLink() {
        return null;
    }

    String getId();

    String getName();

    default UriHolderJ getIconRef() {
        return null;
    }
}
