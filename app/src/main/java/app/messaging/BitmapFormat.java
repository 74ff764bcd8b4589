/*
 * What ImageEncoder.encodeBitmap is asked to encode a bitmap as. Only the type is used so far; its
 * members come with the files that read them.
 */
package app.messaging;

public final class BitmapFormat {
}
