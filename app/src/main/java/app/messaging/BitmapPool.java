/*
 * The pool that decoded bitmaps are taken from and given back to, as the frame prefetch state
 * (PrefetchState2) keeps it. Its members come with the callers that use them.
 */
package app.messaging;

public interface BitmapPool {
}
