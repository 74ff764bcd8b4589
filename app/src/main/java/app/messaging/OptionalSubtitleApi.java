package app.messaging;

/**
 * A GraphQL node with: string holder.
 */
public interface OptionalSubtitleApi extends GraphQlNodeMarker {
    SubtitleApi getStringHolder();
}
