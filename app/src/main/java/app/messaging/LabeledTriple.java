/*
 * Pairs a TextSource with a label and a text string.
 */
package app.messaging;

public final class LabeledTriple {
    public TextSource source;
    public String label;
    public String text;
}
