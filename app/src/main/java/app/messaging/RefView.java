/*
 * The reference view that ActorNode12 and RefNode2 implement and that ModelRootView hands out:
 * the slug, id and name that both of them read, and ActorNode12's avatar and cover photo.
 */
package app.messaging;

public interface RefView {
    String getSlug();

    String getId();

    String getName();

    FlowPairType getAvatar();

    PosterView getCoverPhoto();
}
