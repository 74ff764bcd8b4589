/*
 * Returns whether keys are handled, given four int arguments.
 */
package app.messaging;

public interface KeyEventFilter {
    boolean handleKeys(int first, int second, int third, int fourth);
}
