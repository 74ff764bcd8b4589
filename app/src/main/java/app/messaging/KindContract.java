package app.messaging;

/**
 * A GraphQL node with: kind.
 */
public interface KindContract extends GraphQlNodeMarker {
    KindEnum getKind();
}
