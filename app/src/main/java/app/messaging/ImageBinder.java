/*
 * Binds an image, with its options, into an ImageView.
 */
package app.messaging;

public final class ImageBinder {
}
