/*
 * A plural text value holding res, quantity and a list of args. All three take part in equality,
 * the hash and the text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PluralText extends DataClassSuper implements CombinedItem {
    public int quantity;
    public List args;
    public int res;

    public PluralText() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluralText)) {
            return false;
        }
        PluralText that = (PluralText) other;
        if (this.res != that.res) {
            return false;
        }
        if (this.quantity != that.quantity) {
            return false;
        }
        // args is compared last, after the two cheap int checks have passed.
        return Equality.areEqual(this.args, that.args);
    }

    @Override
    public int hashCode() {
        // A polynomial hash over res and then quantity: res 5 and quantity 2 give (5 * 31 + 2) *
        // 31 = 4867 before the args hash is added.
        int result = ((this.res * 31) + this.quantity) * 31;
        return HashCodes.addHash(this.args, result);
    }

    @Override
    public String toString() {
        // Printed with the short prefix Plural, with args last.
        return ToStringHelper.appendLast(this.args, ", args=",
                StringBuilders.startWithInt(this.res, "Plural(res=").append(", quantity=").append(this.quantity));
    }

}
