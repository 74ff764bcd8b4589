/*
 * Payload that carries one raw byte array in its public field.
 */
package app.messaging;

public final class BytesPayload extends PayloadBase {
   public byte[] bytes;
}
