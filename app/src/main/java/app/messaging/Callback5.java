package app.messaging;

/**
 * No arguments and no result; callers run it only for effect.
 */
public interface Callback5 {
    void run();
}
