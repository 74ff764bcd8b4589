package app.messaging;

/**
 * A GraphQL node with: link kind, link type name, profile link.
 */
public interface ProfileLinkHolderSource extends GraphQlNodeMarker {
    String getLinkKind();

    String getLinkTypeName();

    FormatSource getProfileLink();
}
