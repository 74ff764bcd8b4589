/*
 * Produces a String label for a LabelInput value through one method.
 */
package app.messaging;

public interface Labeler {
    String label(LabelInput labelInput);
}
