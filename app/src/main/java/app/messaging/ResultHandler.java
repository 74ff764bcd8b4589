/*
 * Handles the result of an action, given as an integer (null when there is none); answers whether
 * it took the result.
 */
package app.messaging;

public interface ResultHandler {
    boolean onResult(Integer result);
}
