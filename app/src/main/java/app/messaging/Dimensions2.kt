/*
 * Immutable width and height pair with value equality, a hash and a "WxH" string form.
 */
package app.messaging

class Dimensions2(@JvmField val width: Int, @JvmField val height: Int) {
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Equal only to an instance of the same class with identical width and height.
            if (javaClass == other?.javaClass) {
                Preconditions2.checkNotNull(
                    other,
                    "null cannot be cast to non-null type com.facebook.fresco.urimod.Dimensions"
                )
                val that = other as Dimensions2
                return this.width == that.width && this.height == that.height
            }
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Example: 1920 by 1080 hashes to 1920×31+1080 = 60600 and prints as "1920x1080".
        return this.width * 31 + this.height
    }

    public override fun toString(): String {
        return this.width.toString() + "x" + this.height
    }
}
