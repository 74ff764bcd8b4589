/*
 * Pairs a LabelSource with a label and a text string.
 */
package app.messaging;

public final class LabeledStrings {
    public LabelSource source;
    public String label;
    public String text;
}
