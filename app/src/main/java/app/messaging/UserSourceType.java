/*
 * The interface that UserModel3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface UserSourceType {
    String getAvatarUrl();
    String getBio();
    String getFirstName();
    String getId();
    String getLastName();
    String getLink();
    String getUsername();
}
