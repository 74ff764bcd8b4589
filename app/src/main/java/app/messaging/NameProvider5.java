/*
 * Supplier contract returning a String through the getter getKeyName.
 */
package app.messaging;

public interface NameProvider5 {
    String getKeyName();
}
