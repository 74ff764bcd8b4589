/*
 * Declares a single boolean test that takes one int argument.
 */
package app.messaging;

public interface IntChecker {
    boolean check(int defaultValue);
}
