/*
 * Divider UI state whose single Integer selects between a dot and a horizontal line.
 */
package app.messaging;

public final class UnifiedResponseDividerUiState {
    public Integer dividerType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedResponseDividerUiState)) {
            return false;
        }
        // Divider types are shared Integer constants, so identity is compared
        return this.dividerType == ((UnifiedResponseDividerUiState) obj).dividerType;
    }

    @Override
    public int hashCode() {
        int intValue = this.dividerType.intValue();
        // Type 1 hashes under the DOT name and every other value under HORIZONTAL_LINE. The type
        // must be non-null because it is unboxed.
        return BundleReader.hashNamed(1 != intValue ? "HORIZONTAL_LINE" : "DOT", intValue) + BooleanHashHelper.booleanHash();
    }

    @Override
    public String toString() {
        Number number = this.dividerType;
        // Prints DOT for 1, HORIZONTAL_LINE for any other number (2 gives 1 - 2 = -1, which is
        // non-zero) and null when unset. hasContainerSpacing is always printed as false.
        return StringUtils2.concatStringsBoolean("UnifiedResponseDividerUiState(dividerType=", number != null ? 1 - number.intValue() != 0 ? "HORIZONTAL_LINE" : "DOT" : "null", ", hasContainerSpacing=", ")", false);
    }
}
