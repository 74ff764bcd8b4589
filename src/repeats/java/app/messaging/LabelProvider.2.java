/*
 * Supplies a String label through a single getter.
 */
package app.messaging;

public interface LabelProvider {
    String getLabel();
}
