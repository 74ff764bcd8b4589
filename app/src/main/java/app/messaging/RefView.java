/*
 * The reference view that ActorNode12 and RefNode2 implement and that ModelRootView hands out:
 * the slug, id and name that both of them read, and ActorNode12's avatar and cover photo.
 */
package app.messaging;

public interface RefView {
    String getSlug();

    String getId();

    String getName();

    default FlowPairType getAvatar() {
        return getLink();
    }

    default PosterView getCoverPhoto() {
        return getPoster();
    }

    // The same two children as RefNode2 names them (same keys): each hands on to its pair.
    default FlowPairType getLink() {
        return getAvatar();
    }

    default PosterView getPoster() {
        return getCoverPhoto();
    }
}
