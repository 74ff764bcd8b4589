package app.messaging;

/**
 * A GraphQL node with: deep string holder.
 */
public interface SubtitleHolderApi extends GraphQlNodeMarker {
    OptionalSubtitleApi getDeepStringHolder();
}
