/*
 * Anything that can report a text label through getLabel.
 */
package app.messaging;

public interface Labeled2 {
    String getLabel();
}
