/*
 * Wraps one SheetMode tag as a Tagged value whose equality and hash come from that tag alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TagHolder7 extends DataClassSuper implements Tagged {
    public SheetMode tag;

    public TagHolder7() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagHolder7)) {
            return false;
        }
        TagHolder7 that = (TagHolder7) other;
        // Tags are compared by identity, so equal holders share the same SheetMode instance.
        if (this.tag != that.tag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

}
