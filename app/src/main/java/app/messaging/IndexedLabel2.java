/*
 * An index and a label, with string keys from base-36 Integer.toString: KEY_INDEX is "0" and
 * KEY_NAME is "1".
 */
package app.messaging;

public final class IndexedLabel2 {
    public static final String KEY_INDEX = Integer.toString(0, 36);
    public static final String KEY_NAME = Integer.toString(1, 36);
    public int index;
    public String label;
}
