/*
 * Three ints with base-36 string keys: KEY_FIRST is "0", KEY_SECOND "1" and KEY_THIRD "2".
 */
package app.messaging;

public final class TrioIndex {
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);
    public static final String KEY_THIRD = Integer.toString(2, 36);
    public int first;
    public int second;
    public int third;
}
