/*
 * Describes an error as a domain string, an int code and a map of extra details. It gives them
 * value-based equals and hashCode, and a brace-style toString that lists domain, code and userInfo
 * in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class ErrorInfo6 extends DataClassSuper {
    public int code;
    public String domain;
    public Map userInfo;

    /**
     * Example: a domain hash of 10 and code 2 give (10 + 2) * 31 = 372, and the userInfo hash is
     * then added without a further multiplier.
     */
    @Override
    public int hashCode() {
        // 1. Initialize hash with the domain value, applying null safety check
        int hash = CoroutineUtils.nullSafeHash(domain);
        // 2. Add the code value to the current hash
        hash = (hash + code) * 31;
        // 3. Incorporate hash of userInfo map
        return hash + StringFormatter3.objectHash(userInfo);
    }

    @Override
    public boolean equals(Object other) {
        // 1. Check for object identity comparison
        if (this == other) {
            return true;
        }
        // 2. Verify if the other object is of the same class type
        if (!(other instanceof ErrorInfo6)) {
            return false;
        }
        // 3. Compare domain properties
        ErrorInfo6 otherCast = (ErrorInfo6) other;
        if (!Preconditions2.areEqual(this.domain, otherCast.domain)) {
            return false;
        }
        // 4. Compare integer 'code' properties
        if (this.code !=  otherCast.code) {
            return false;
        }
        // The map comparison is returned directly, so true means domain and code matched as well.
        boolean isCompatible = Preconditions2.areEqual(this.userInfo, otherCast.userInfo);
        return isCompatible;
    }

    @Override
    public String toString() {
        // 1. Start the representation format with domain prefix
        StringBuilder builder = CollectionFactory.startStringBuilder("{domain: ", this.domain);
        // 2. Incorporate the error code "code" segment
        builder.append(", code: ");
        // The code goes through StringBuilder.append(int), so it appears as a plain decimal
        // number, with a minus sign when negative.
        builder.append(this.code);
        // 3. Incorporate the user info map values section and return result
        builder.append(", userInfo: ");
        // AnimationUtils2.appendMap receives the map and the builder, and its result is the
        // returned string.
        return AnimationUtils2.appendMap(this.userInfo, builder);
    }

    public ErrorInfo6() {
        super(0);
    }
}
