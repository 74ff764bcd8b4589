/*
 * The view that shows a shimmering placeholder while a media item loads, as MediaItemHolder keeps
 * it; its callers use no member of it yet.
 */
package app.messaging;

public interface ShimmerContainer {
}
