/*
 * A single boolean query; with one abstract method it can be a lambda target.
 */
package app.messaging;

public interface DismissChecker {
    boolean isDismissed();
}
