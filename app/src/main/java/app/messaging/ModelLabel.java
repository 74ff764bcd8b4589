/*
 * Attaches a text String to a ModelLabelRef.
 */
package app.messaging;

public final class ModelLabel {
    public ModelLabelRef model;

    public String text;
}
