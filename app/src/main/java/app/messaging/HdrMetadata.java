/*
 * HDR metadata that a TextureRequest is given.
 */
package app.messaging;

public interface HdrMetadata {
}
