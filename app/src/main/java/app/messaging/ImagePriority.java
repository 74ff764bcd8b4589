/*
 * The priority of an image request: a sticker fetch asks HIGH, background prefetches ask LOW, and
 * a request context (Marker4.getNavigation) reports the one it runs at.
 */
package app.messaging;

public enum ImagePriority {
    LOW,
    HIGH
}
