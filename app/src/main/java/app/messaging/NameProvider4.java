/*
 * Supplier contract returning a String through the getter getIdentifier.
 */
package app.messaging;

public interface NameProvider4 {
    String getIdentifier();
}
