/*
 * Holds an index, a string label and a byte array as public, mutable fields.
 */
package app.messaging;

public final class ByteLabel {
   public int index;
   public String label;
   public byte[] bytes;
}
