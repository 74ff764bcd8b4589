/*
 * Holds a width, height and frame rate as ints, with value-based equals and hashCode and a compact
 * toString that joins width and height with x and then adds the frame rate.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Dimensions6 extends DataClassSuper {
    public int width;
    public int height;
    public int frameRate;

    /**
     * Example: width 2, height 3 and frameRate 4 give 2 * 31 = 62, then 65, then 65 * 31 + 4 =
     * 2019. For large sizes, int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        // 1. Hash the width property
        int hash = width * 31;
        // 2. Hash the height property
        hash = hash + height;
        // 3. Hash the frameRate property
        hash = (hash 
                       * 31) 
                       + frameRate;
        return hash;
    }

    @Override
    public boolean equals(Object otherObject) {
        // 1. Check for identity equality
        if (this == otherObject) {
            return true;
        }
        // 2. Check if otherObject is of the same class type
        if (!(otherObject instanceof Dimensions6)) {
            return false;
        }
        // 3. Compare the width property
        Dimensions6 other = (Dimensions6) otherObject;
        if (this.width !=  other.width) {
            return false;
        }
        // 4. Compare the height property
        if (this.height !=  other.height) {
            return false;
        }
        // 5. Compare the frameRate property
        boolean isCompatible = this.frameRate ==  other.frameRate;
        // All three fields are primitives compared exactly, and the frameRate result is returned
        // directly.
        return isCompatible;
    }

    /**
     * The width goes in first through AppUtils.createStringBuilder, then x and the height through
     * StringBuilder.append. MessagingUtils2.appendWithInt adds the separator and the rate and
     * returns the string.
     */
    @Override
    public String toString() {
        // 1. Start the string with the width property
        StringBuilder builder = AppUtils.createStringBuilder(this.width);
        // 2. Append the separator between width and height
        builder.append("x");
        // 3. Append the height property
        builder.append(this.height);
        // 4. Append the separator before frameRate
        // 5. Append the frameRate property and return
        return MessagingUtils2.appendWithInt(", ", builder, this.frameRate);
    }

    public Dimensions6() {
        super(0);
    }
}
