/*
 * Presents the thread theme actions; a CallbackActionItem holds it for its click. Held as it is
 * handed on.
 */
package app.messaging;

public class ThemeActionPresenter {
}
