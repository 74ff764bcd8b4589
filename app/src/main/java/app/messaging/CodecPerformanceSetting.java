/*
 * Pairs an int codec priority with a coded operating-rate option, where 1 is named MAX and any
 * other value UNSET, and gives the pair value-based equals, hashCode and toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodecPerformanceSetting extends DataClassSuper {
    public int codecPriority;
    /**
     * Boxed code; hashCode unboxes it and so needs it non-null, while toString prints null for it.
     */
    public Integer useMaxSupportedOperatingRate;

    /**
     * Example: codecPriority 2 and code 1 give 2 * 31 = 62, plus the hash of MAX (76100), plus 1,
     * for 76163. Code 0 would instead add the hash of UNSET plus 0.
     */
    @Override
    public int hashCode() {
        // 1. Calculate hash for the codecPriority integer
        int hash = codecPriority * 31;
        // 2. Evaluate the useMaxSupportedOperatingRate enum condition
        String rateString = (1 == useMaxSupportedOperatingRate) ? "MAX" : "UNSET";
        // 3. Compute enum hash
        int enumHash = (rateString.hashCode() + useMaxSupportedOperatingRate);
        // 4. Combine results to produce final hash
        return hash + enumHash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof CodecPerformanceSetting)) {
            return false;
        }
        // 3. Check codecPriority equality
        CodecPerformanceSetting otherCast = (CodecPerformanceSetting) other;
        if (this.codecPriority !=  otherCast.codecPriority) {
            return false;
        }
        // 4. Check useMaxSupportedOperatingRate equality
        boolean isCompatible = this.useMaxSupportedOperatingRate ==  otherCast.useMaxSupportedOperatingRate;
        return isCompatible;
    }

    @Override
    public String toString() {
        // 1. Name the useMaxSupportedOperatingRate value, or "null" when it is unset
        String innerStr = "null";
        // Any non-null value other than 1, such as 0 or 5, is printed as UNSET, the same name
        // hashCode uses for it.
        if (useMaxSupportedOperatingRate != null) {
            innerStr = (1 != useMaxSupportedOperatingRate) ? "UNSET" : "MAX";
        }
        // 2. Construct the final string
        return Strings2.concatIntStringStringStringString(this.codecPriority, "CodecPerformanceSetting(codecPriority=", ", useMaxSupportedOperatingRate=", innerStr, ")");
    }

    public CodecPerformanceSetting() {
        super(0);
    }
}
