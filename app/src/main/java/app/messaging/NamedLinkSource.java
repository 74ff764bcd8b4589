package app.messaging;

/**
 * A GraphQL node for a named link: its link text and its name.
 */
public interface NamedLinkSource extends GraphQlNodeMarker {
    String getLinkText();

    String getName();
}
