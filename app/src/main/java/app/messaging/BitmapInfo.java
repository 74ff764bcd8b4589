/*
 * What a bitmap callback is told about the bitmap it gets (BitmapCallback.onBitmap). Callers only hand it on.
 */
package app.messaging;

public interface BitmapInfo {
}
