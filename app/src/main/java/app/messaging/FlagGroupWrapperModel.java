package app.messaging;

/**
 * A GraphQL node with: flag group node.
 */
public interface FlagGroupWrapperModel extends GraphQlNodeMarker {
    FlagGroupModel getFlagGroupNode();
}
