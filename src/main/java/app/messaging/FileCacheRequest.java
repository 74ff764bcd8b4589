/*
 * A request subtype with no state of its own. Its type alone makes FileCacheRouter choose a
 * StorageCache.
 */
package app.messaging;

public final class FileCacheRequest extends ContextHolder30 {
   public FileCacheRequest(RequestParams params) {
      super(params);
   }
}
