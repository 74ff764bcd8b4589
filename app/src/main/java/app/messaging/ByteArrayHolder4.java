/*
 * Public byte-array slot; assigning it shares the array reference rather than copying it.
 */
package app.messaging;

public final class ByteArrayHolder4 {

  public byte[] bytes;
}
