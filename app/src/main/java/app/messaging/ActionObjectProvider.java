package app.messaging;

/**
 * A GraphQL node with: composer banner bottom pills, contextual top pill.
 */
public interface ActionObjectProvider extends GraphQlNodeMarker {
    TypedListLike getComposerBannerBottomPills();

    ThumbnailProvider2 getContextualTopPill();
}
