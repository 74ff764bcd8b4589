/*
 * Four ints and a long stamp, equal when all five match, with a polynomial hash in base 31.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntsWithStamp extends DataClassSuper {
    public int fourth;
    public int second;
    public int third;
    public long stamp;
    public int first;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntsWithStamp) && this.fourth == ((IntsWithStamp) obj).fourth && this.second == ((IntsWithStamp) obj).second && this.third == ((IntsWithStamp) obj).third && this.stamp == ((IntsWithStamp) obj).stamp && this.first == ((IntsWithStamp) obj).first;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of stamp, so stamps that differ only in the upper
        // bits, such as 5 and 0x100000005, add the same term; equals still tells them apart.
        return (((((((this.fourth * 31) + this.second) * 31) + this.third) * 31) + ((int) this.stamp)) * 31) + this.first;
    }

    public IntsWithStamp() {
        super(0);
    }
}
