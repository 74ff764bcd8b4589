/*
 * Four strings with value equality. The no-arg constructor sets each one to an empty string, while
 * the int constructor leaves them null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class TextBundle2 extends DataClassSuper {
    public String title;
    public String subtitle;
    public String caption;
    public String footer;

    public TextBundle2() {
        super(0);
        // Non-null starting values let a caller read any field of a fresh no-arg instance without
        // a null check.
        title = "";
        subtitle = "";
        caption = "";
        footer = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextBundle2)) return false;
        TextBundle2 that = (TextBundle2) other;
        return Preconditions2.areEqual(this.title, that.title)
            && Preconditions2.areEqual(this.subtitle, that.subtitle)
            && Preconditions2.areEqual(this.caption, that.caption)
            && Preconditions2.areEqual(this.footer, that.footer);
    }

    @Override
    public int hashCode() {
        // Mixed in the order title, subtitle, caption, footer, and the footer call closes the
        // hash.
        int result = CoroutineUtils.stringHash(title);
        result = StringFormatter3.combineString(subtitle, result);
        result = StringFormatter3.combineString(caption, result);
        return StringHashes.finish(footer, result);
    }

    // Leaves the fields at their zero values.
    public TextBundle2(int ignored) {
        super(0);
    }

}
