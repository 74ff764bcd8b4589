/*
 * Declares two callbacks, one carrying a MetadataHolder and one with no payload; implementers must
 * supply both.
 */
package app.messaging;

/** Metadata callback. */
public interface MetadataListener {
  void onMetadata(MetadataHolder metadata);

  void onEvent();

    default void onImageLoaded(BitmapRef bitmapRef) {
    }
}
