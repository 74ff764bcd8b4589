/*
 * Produces a String from a CqlRowSource item and a supplied format String.
 */
package app.messaging;

public interface Formatter2 {
    String format(CqlRowSource item, String format);
}
