package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Mutable indexed value. The four-argument constructor rejects a null value, assigns all fields,
 * then does a volatile write; the other constructors leave value null.
 */
public final class IndexedValue2 {
    public int index;

    public Object value;
    public int count;
    public Integer key;

    public IndexedValue2(Integer num, Object obj, int i, int i2) {
        Preconditions2.checkNotNullArgument(obj);
        this.index = i;
        this.key = num;
        this.count = i2;
        this.value = obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IndexedValue2() {
    }

    /** An entry at the given index whose value is not set yet. */
    public IndexedValue2(int i) {
        this.index = i;
    }
}
