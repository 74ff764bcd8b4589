/*
 * Copies within and between char arrays.
 */
package app.messaging;

public final class CharArrays {
    private CharArrays() {
    }

    /** Copies source[start, end) into destination from destOffset on; the ranges may overlap. */
    public static void copyChars(char[] source, char[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }
}
