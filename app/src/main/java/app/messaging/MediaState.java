/*
 * Holds a media type code, an item, a file path and a ready flag.
 */
package app.messaging;

public final class MediaState {
  public int mediaType;
  public Component2 mediaItem;
  public String mediaPath;
  public boolean isReady;
}
