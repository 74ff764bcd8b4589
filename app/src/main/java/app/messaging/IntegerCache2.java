/*
 * Maps a boxed int to the entry of LazyMode.values(4) at that index. Null counts as 0, and
 * negative or out-of-range values fall back to LazyMode.DEFAULT.
 */
package app.messaging;

public abstract class IntegerCache2 {
    public static final Integer cachedInteger(Integer num) {
        int value = 0;
        if (num != null) {
            value = num.intValue();
            if (value < 0) {
                return LazyMode.DEFAULT;
            }
        }
        if (value < LazyMode.values(4).length) {
            return LazyMode.values(4)[value];
        }
        return LazyMode.DEFAULT;
    }
}
