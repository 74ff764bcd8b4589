/*
 * Answers a boolean check that takes no arguments.
 */
package app.messaging;

public interface Checkable {
    boolean check();
}
