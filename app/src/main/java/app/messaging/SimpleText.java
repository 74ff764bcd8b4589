/*
 * An immutable counterpart to PluralText without a quantity. res and args are set once in the
 * constructor, and both decide equality, the hash and the text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class SimpleText extends DataClassSuper implements CombinedItem {
    public final List args;
    public final int res;

    public SimpleText(List args, int res) {
        super(0);
        this.args = args;
        this.res = res;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleText)) {
            return false;
        }
        SimpleText that = (SimpleText) other;
        // res is checked first as a cheap int test before the list comparison runs.
        if (this.res != that.res) {
            return false;
        }
        return Equality.areEqual(this.args, that.args);
    }

    @Override
    public int hashCode() {
        // res 5 gives a base of 155 before the args hash is folded in.
        int result = this.res * 31;
        return HashCodes.addHash(this.args, result);
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(this.args, ", args=", StringBuilders.startWithInt(this.res, "Simple(res="));
    }

}
