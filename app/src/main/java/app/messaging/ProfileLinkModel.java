package app.messaging;

/**
 * A GraphQL node with: cover, kind, id, name.
 */
public interface ProfileLinkModel extends GraphQlNodeMarker {
    LinkTargetModel getCover();

    String getKind();

    String getId();

    String getName();
}
