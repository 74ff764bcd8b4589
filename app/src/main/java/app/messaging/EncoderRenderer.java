/*
 * The renderer that an encoding path (EncoderState) draws its frames with. Its callers use no
 * member of it.
 */
package app.messaging;

public interface EncoderRenderer {
}
