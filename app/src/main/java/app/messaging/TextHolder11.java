/*
 * Holder for one text string, with equality and hashing based only on that text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextHolder11 extends DataClassSuper {
    public String text;

    public TextHolder11() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other must be a TextHolder11 whose text
        // areEqual reports as equal.
        if (this != obj) {
            if (!(obj instanceof TextHolder11)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.text, ((TextHolder11) obj).text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the string's hash so that equal texts give equal hashes.
        return this.text.hashCode();
    }
}
