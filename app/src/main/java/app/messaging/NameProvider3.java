/*
 * Supplier contract returning a String through the single getter getName.
 */
package app.messaging;

public interface NameProvider3 {
    String getName();
}
