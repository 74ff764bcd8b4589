/*
 * A view that ActorNode6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActorFields {
    MediaListFields getMediaList();

    String getSubtitle();

    LabelFields getLabelNode();

    int getCount();

    String getTitle();

    Visibility4 getVisibility();

    ReactionFields getReactionNode();

    String getId();
}
