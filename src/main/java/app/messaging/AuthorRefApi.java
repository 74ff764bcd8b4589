/*
 * A model view: AuthorRef implements it over a model tree. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

public interface AuthorRefApi {
    TextHolderF getOwnerRef();

    String getAvatarUrl();

    TextHolderG getOwnerLink();

    String getBio();

    String getFollowLabel();

    int getFollowerCount();
}
