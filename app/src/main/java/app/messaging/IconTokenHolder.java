/*
 * Mutable holder for a single background-type icon token, which may be null.
 */
package app.messaging;

public final class IconTokenHolder implements Marker062 {
   public BackgroundType iconToken;
}
