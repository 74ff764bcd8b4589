/*
 * Wraps one string as a state whose equality and hash follow the text alone.
 */
package app.messaging;

public final class TextState extends SimpleState {
    public String text;

    public TextState() {
    }

    public TextState(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextState) {
            return Preconditions2.areEqual(this.text, ((TextState) obj).text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // A null text hashes to 0, consistent with two null texts comparing equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
