package app.messaging;

/**
 * A GraphQL node with: format holder.
 */
public interface FormatOwner extends GraphQlNodeMarker {
    FormatHolder getFormatHolder();
}
