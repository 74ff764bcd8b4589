/*
 * A view that ProfileListItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ProfileItemApi {
    int getRank();

    String getCaption();

    ProfileApi getProfile();
}
