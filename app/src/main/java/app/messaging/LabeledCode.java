/*
 * Immutable triple of a key, a label and an integer code.
 */
package app.messaging;

public final class LabeledCode {
    public final String key;
    public final String label;
    public final int code;

    public LabeledCode(String key, String label, int code) {
        this.key = key;
        this.label = label;
        this.code = code;
    }
}
