/*
 * Mutable pair of two strings, label and value, both null at first.
 */
package app.messaging;

public final class LabelPair {
    public String label;
    public String value;

    public LabelPair() {
    }

    public LabelPair(int i) {
    }
}
