package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a text string with a boolean flag. equals needs both to match, and the hash starts from
 * the text and then folds in the flag through BooleanHashHelper.
 */
public final class TextFlag4 extends DataClassSuper {
    public String text;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextFlag4)) return false;
        TextFlag4 other = (TextFlag4) obj;
        return Preconditions2.areEqual(this.text, other.text)
                && this.flag == other.flag;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.nullableHash(this.text);
        return BooleanHashHelper.combineBooleanHash(this.flag, hash);
    }

    /**
     * text starts null and flag starts false until callers assign them.
     */
    public TextFlag4() {
        super(0);
    }
}
