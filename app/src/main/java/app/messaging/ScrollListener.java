package app.messaging;

/**
 * Has two abstract methods, so it is not a functional interface and cannot be a lambda.
 */
public interface ScrollListener {
    void onScrollEnd();

    void onScrollStart();
}
