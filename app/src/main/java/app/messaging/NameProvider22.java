/*
 * Supplier contract returning a String through the single getter getLabel.
 */
package app.messaging;

public interface NameProvider22 {
    String getLabel();
}
