/*
 * The image pipeline that BitmapUtilImpl keeps and that the art prefetchers resolve from their
 * handles. Its members come with the callers that use them.
 */
package app.messaging;

public interface BitmapPool2 {
}
