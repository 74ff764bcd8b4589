/*
 * Presents one user's row; held with the user, session and action handler in UserHolder.
 */
package app.messaging;

public interface UserPresenter {
}
