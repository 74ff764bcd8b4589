/*
 * Raw image bytes with width, height, stride and an int format code.
 */
package app.messaging;

public final class ImageBuffer {
  public int height;

  public int stride;

  public byte[] data;

  public int width;

  public int format;
}
