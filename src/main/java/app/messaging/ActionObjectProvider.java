/*
 * A model view: ActionObjectWrapper implements it over a model tree, and
 * ActionObjectPayloadWrapper.getActionObject returns it under this type. It holds only the getters
 * that the implementer marks @Override.
 */
package app.messaging;

public interface ActionObjectProvider {
    TypedListLike getComposerBannerBottomPills();

    ThumbnailProvider2 getContextualTopPill();
}
