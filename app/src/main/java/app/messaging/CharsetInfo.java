/*
 * Base holder for charset settings (byte order, bit width, Java charset name), plus a static
 * lookup from numeric encoding id to charset name.
 */
package app.messaging;

public abstract class CharsetInfo {

    public boolean _bigEndian;

    public int _bits;

    public String _javaName;

    /** Maps an encoding id to its Java charset name; unknown ids fall back to UTF-8. */
    public static String nameForEncodingId(Integer encodingId) {
        switch (encodingId) {
            case 1:
                return "UTF-16BE";
            case 2:
                return "UTF-16LE";
            case 3:
                return "UTF-32BE";
            case 4:
                return "UTF-32LE";
            default:
                return "UTF-8";
        }
    }
}
