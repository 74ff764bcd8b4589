/*
 * Converts an EncodedImage into a target ImageFormat and writes the output bytes to a
 * caller-supplied OutputStream, returning a TranscodeResult. canTranscode and canResize let a
 * caller check a format or a resize request first, and getIdentifier names the transcoder. The
 * transcode call also takes resize options, an ImageSize4, a boxed codec id and an
 * android.graphics.ColorSpace.
 */
package app.messaging;

import android.graphics.ColorSpace;

import java.io.OutputStream;

public interface ImageTranscoder {

  /** Returns the identifier of this transcoder. */
  String getIdentifier();

  /** Checks if this transcoder can transcode the passed in image format. */
  boolean canTranscode(ImageFormat imageFormat);

  /** Checks if this transcoder can resize the passed in image. */
  boolean canResize(
      EncodedImage encodedImage,
      ResizeOptions resizeOptions,
      ImageSize4 imageSize);

  /** Transcodes the image to the passed in format. */
  TranscodeResult transcode(
      EncodedImage encodedImage,
      OutputStream outputStream,
      ResizeOptions resizeOptions,
      ImageSize4 rotationOptions,
      ImageFormat targetFormat,
      Integer codecId,
      ColorSpace colorSpace);
}
