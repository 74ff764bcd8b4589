/*
 * Stores a width, a height and a flags word; the two-argument constructor sets flags to a fixed
 * preset, and the empty constructor leaves all three at zero.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class Dimensions {
    public int width;
    public int height;
    public int flags;

    public Dimensions(int i, int i2) {
        this.width = i;
        this.height = i2;
        this.flags = 520093696;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public Dimensions() {
    }
}
