/*
 * Holds a long buffer and its used length, and turns them into a LongArrayValue; size reports the
 * used length rather than the buffer's capacity.
 */
package app.messaging;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class LongArraySnapshot extends ArraySnapshotBase {
    public long[] data;
    public int length;

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object build() {
        // Copies just length entries into a new array, so later writes to data never reach the
        // built value: data {5,6,7,8} with length 2 gives {5,6}.
        long[] copyOf = Arrays.copyOf(this.data, this.length);
        Preconditions2.checkNotNull(copyOf);
        LongArrayValue value = new LongArrayValue();
        value.values = copyOf;
        // publishes the assigned field before the value escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }
}
