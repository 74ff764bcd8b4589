/*
 * Supplies a String with no arguments; one abstract method.
 */
package app.messaging;

public interface LabelProvider4 {
    String getLabel();
}
