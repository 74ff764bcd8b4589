/*
 * Holds a title string and a code string, with equality and hashing on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedValue3 extends DataClassSuper {
    public String code;
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // title is checked before code; this order only decides which mismatch ends the check
            // first, not the outcome.
            return (obj instanceof NamedValue3) && Preconditions2.areEqual(this.title, ((NamedValue3) obj).title) && Preconditions2.areEqual(this.code, ((NamedValue3) obj).code);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from title, not from code, which is declared first, and then folds code
        // in with 31: a title hash of 1 and a code hash of 2 give 33.
        int result = MiscUtils.hashCodeOrZero(this.title);
        return (result * 31) + MessagingHelpers2.safeHash(this.code);
    }

    public NamedValue3() {
        super(0);
    }
}
