package app.messaging;

/**
 * A GraphQL node with: kind, header.
 */
public interface HeaderBlockContract extends GraphQlNodeMarker {
    KindEnum getKind();

    TextHeaderContract getHeader();
}
