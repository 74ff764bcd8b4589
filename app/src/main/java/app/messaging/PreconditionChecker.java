/*
 * Throws an IllegalArgumentException with no message whenever the condition is false.
 */
package app.messaging;

public abstract class PreconditionChecker {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
