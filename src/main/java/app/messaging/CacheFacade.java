/*
 * Passes frame add and remove events to a CacheStore3 built over a ThreadViewCompositeListener
 * fetched from ServiceLocator2, after checking both arguments for null. All choice between caches
 * happens inside CacheStore3.
 */
package app.messaging;

public final class CacheFacade implements FrameListener3 {
   public final CacheStore3 cache;

   public CacheFacade() {
      ThreadViewCompositeListener source = (ThreadViewCompositeListener)ServiceLocator2.get(66069);
      this.cache = new CacheStore3(source);
   }

   @Override
   public void onAdded(FrameInfo frame, Integer state) {
      Preconditions2.checkArgumentNotNull(frame, 0);
      Preconditions2.checkArgumentNotNull(state, 1);
      this.cache.onAdded(frame, state);
   }

   @Override
   public void onRemoved(FrameInfo frame, Integer state) {
      Preconditions2.checkArgumentNotNull(frame, 0);
      Preconditions2.checkArgumentNotNull(state, 1);
      this.cache.onRemoved(frame, state);
   }
}
