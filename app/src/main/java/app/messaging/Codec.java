/*
 * Contract converting between Objects and bytes, where decode also takes an int argument.
 */
package app.messaging;

public interface Codec {
   Object decode(byte[] p1, int p2);
   boolean isValid(Object p1);
   EncodedValue encode(Object p1);
}
