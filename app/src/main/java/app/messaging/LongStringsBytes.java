/*
 * Holds a long id, a name, a text and a byte array.
 */
package app.messaging;

public final class LongStringsBytes {
    public long id;
    public String name;
    public String text;
    public byte[] data;
}
