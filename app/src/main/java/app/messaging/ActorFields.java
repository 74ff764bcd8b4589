package app.messaging;

/**
 * A GraphQL node with: count, id, label node, media list, reaction node, subtitle, title, visibility.
 */
public interface ActorFields extends GraphQlNodeMarker {
    int getCount();

    String getId();

    LabelFields getLabelNode();

    MediaListFields getMediaList();

    ReactionFields getReactionNode();

    String getSubtitle();

    String getTitle();

    Visibility4 getVisibility();
}
