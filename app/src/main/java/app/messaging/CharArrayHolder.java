/*
 * Holds a char array built from StringTable10 entry 138 when the holder is created.
 */
package app.messaging;

public final class CharArrayHolder {
    public final char[] chars =
            StringTable10.get(138).toCharArray();
}
