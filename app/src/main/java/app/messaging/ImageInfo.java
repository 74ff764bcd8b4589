/*
 * Holds an image's width, URL, name, caption and cached flag.
 */
package app.messaging;

public final class ImageInfo {
  public int imageWidth;
  public String imageUrl;
  public String imageName;
  public String imageCaption;
  public boolean isCached;
}
