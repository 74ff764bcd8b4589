/*
 * The interface that PlayerNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PlayerLike {
    String getActionLabel();
    String getBody();
    String getHeader();
    boolean isDismissable();
}
