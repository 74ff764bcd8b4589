package app.messaging;

/**
 * Declares two methods, so it is not a lambda target.
 */
public interface ResultProvider5 {
    ResultHolder getResult();
    boolean isDone();
}
