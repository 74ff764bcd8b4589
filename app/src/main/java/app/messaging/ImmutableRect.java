/*
 * Value rectangle with integer edges, value equality, hashing and a readable string form.
 * overlapFraction measures how much of this rectangle another rectangle covers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImmutableRect extends DataClassSuper {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ImmutableRect(int i, int i2, int i3, int i4) {
        super(0);
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Returns the intersection area divided by this rectangle's area. It returns 0 when the other
     * rectangle has zero width or height, or when the two do not overlap; rectangles that only
     * touch at an edge count as not overlapping. Example: this (0,0,10,10) and other (5,5,20,20)
     * intersect in 5 x 5 = 25 against an area of 100, giving 0.25.
     */
    public final float overlapFraction(ImmutableRect other) {
        int i = other.right;
        int i2 = other.left;
        if (i - i2 != 0) {
            int i3 = other.bottom;
            int i4 = other.top;
            if (i3 - i4 != 0) {
                int i5 = this.left;
                if (i5 < i) {
                    int i6 = this.right;
                    if (i2 < i6) {
                        int i7 = this.top;
                        if (i7 < i3) {
                            int i8 = this.bottom;
                            if (i4 < i8) {
                                return (float) (((i6 <= i ? i6 : i) - (i5 < i2 ? i2 : i5)) * ((i8 > i3 ? i3 : i8) - (i7 < i4 ? i4 : i7))) / ((i8 - i7) * (i6 - i5));
                            }
                        }
                    }
                }
            }
        }
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImmutableRect) {
                ImmutableRect other = (ImmutableRect) obj;
                if (this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four edges in declaration order with the usual multiplier of 31, so it
        // stays consistent with equals, which compares the same four fields.
        return ((((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom);
    }

    @Override
    public final String toString() {
        return Strings2.concatFiveStringsFourInts("ImmutableRect(left=", ", top=", ", right=", ", bottom=", ")", this.left, this.top, this.right, this.bottom);
    }
}
