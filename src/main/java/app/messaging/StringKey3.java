/*
 * Holds a name, a category, a numeric code and a description, all reference types that can be
 * null, compared and hashed in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringKey3 extends DataClassSuper {
    public String name;
    public String category;
    /**
     * A boxed Integer, so it can hold null and is compared through areEqual rather than with ==.
     */
    public Integer code;

    public String description;
    public StringKey3() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringKey3)) return false;
        StringKey3 stringKey3 = (StringKey3) other;
        if (!EqualityHelper.areEqual(this.name, stringKey3.name)) return false;
        if (!EqualityHelper.areEqual(this.category, stringKey3.category)) return false;
        if (!EqualityHelper.areEqual(this.code, stringKey3.code)) return false;
        return EqualityHelper.areEqual(this.description, stringKey3.description);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOfString(this.name);
        // Each middle field follows the same pattern: add its hash, then multiply the sum by 31.
        // description, at the end, is added without the multiply.
        result = (result + MiscUtils.hashCodeOrZero(this.category)) * 31;
        result = (result + StringFormatter3.hashOrZero(this.code)) * 31;
        result = result + MessagingHelpers2.safeHash(this.description);
        return result;
    }
}
