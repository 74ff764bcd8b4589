/*
 * A ComposeValue that holds one packed int named argb. The int decides equality, serves directly
 * as the hash and is printed as a decimal number.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class ColorValue3 extends ComposeValue {
    public int argb;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColorValue3) {
                ColorValue3 other = (ColorValue3) o;
                if (this.argb == other.argb) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The raw int is the hash. For example 0xFF000000 hashes to the same negative int,
        // -16777216.
        return this.argb;
    }

    @Override
    public String toString() {
        // DataHelpers.formatInt adds the int after the Color prefix.
        return DataHelpers.formatInt("Color(argb=", this.argb);
    }
}
