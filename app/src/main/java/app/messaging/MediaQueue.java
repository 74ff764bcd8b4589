package app.messaging;

/**
 * The media queue of a CountTimeFlagHolder.
 */
public interface MediaQueue {
}
