/*
 * Sends the "hot like" of an avatar message row; CallbackState3 holds one as its listener.
 */
package app.messaging;

public interface AvatarHotLikeController {
}
