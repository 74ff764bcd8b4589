/*
 * Mutable position and boxed value; the value goes through Preconditions2.checkNotNullValue before
 * either field is set.
 */
package app.messaging;

/**
 * Indexed value with position
 */
public final class IndexedValue3 {
    public int position;
    public Integer value;

    public IndexedValue3(Integer val, int idx) {
        Preconditions2.checkNotNullValue(val);
        this.position = idx;
        this.value = val;
    }
}
