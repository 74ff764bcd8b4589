/*
 * Supplies a String through a single get method that takes no arguments.
 */
package app.messaging;

public interface StringProvider {
    String get();
}
