/*
 * Holds a text string and an Integer kind as one key, with equality and hashing built from both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EmojiTextKey extends DataClassSuper {
    public Integer kind;
    public String text;

    @Override
    public boolean equals(Object obj) {
        // A same-reference call returns true at once; otherwise the instanceof test rejects null
        // and other types before the casts, and text is compared before kind.
        if (this != obj) {
            return (obj instanceof EmojiTextKey) && Preconditions2.areEqual(text, ((EmojiTextKey) obj).text) && this.kind == ((EmojiTextKey) obj).kind;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The text hash is the base, and kind's part is added on top with no multiplier.
        int result = CoroutineUtils.stringHashOrZero(this.text);
        // kind must be non-null here, because unboxing null throws NullPointerException; kind 1
        // hashes the name TEXT, and any other value, such as 0 or 2, picks EMOJI.
        int kindValue = this.kind.intValue();
        // kind contributes the hash of its constant name plus its raw value
        return result + ((1 != kindValue ? "EMOJI" : "TEXT").hashCode() + kindValue);
    }

    public EmojiTextKey() {
        super(0);
    }
}
