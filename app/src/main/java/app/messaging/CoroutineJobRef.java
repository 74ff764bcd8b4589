package app.messaging;

/**
 * A reference to a running coroutine job or the object that drives it (a player, a controller).
 */
public interface CoroutineJobRef {
}
