/*
 * Pairs a CharSequence with a flag; equals compares the text and then the flag, and the hash folds
 * in both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextFlagHolder2 extends DataClassSuper {
    public CharSequence text;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // CharSequence equality depends on the concrete type: a String never equals a
            // StringBuilder with the same characters.
            return (obj instanceof TextFlagHolder2) && ObjectChecks.areEqual(this.text, ((TextFlagHolder2) obj).text) && this.flag == ((TextFlagHolder2) obj).flag;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashTail(this.flag, HashHelpers.hashHead(this.text));
    }

    public TextFlagHolder2() {
        super(0);
    }
}
