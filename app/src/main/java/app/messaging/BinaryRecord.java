/*
 * Carries a byte array with a name and a label; assigning the field shares the array reference and
 * does not copy it.
 */
package app.messaging;

public final class BinaryRecord {
    public byte[] data;

    public String name;

    public String label;
}
