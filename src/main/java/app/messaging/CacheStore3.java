/*
 * Routes frame add and remove events to one of three shadow caches and answers thread capability
 * queries by passing them to the ThreadViewCompositeListener given at construction. The
 * constructor builds two LazyValues from ThreadViewFactory instances and reads both at once, so
 * their values are produced during construction rather than on first use. Each shadow cache gets
 * the results of those reads together with the same source. getMainExecutor reads fallbackSource,
 * which holds that same object.
 */
package app.messaging;

import android.util.LruCache;

import java.util.concurrent.ExecutorService;

public final class CacheStore3 implements ThreadCapabilities, ThreadStateListener4, FrameListener3 {
   public final ThreadViewCompositeListener source;
   public final ThreadViewCompositeListener fallbackSource;
   public final LazyValue diskCacheLazy;
   public final LazyValue memoryCacheLazy;
   public final ShadowCache primaryCache;
   public final SecondaryShadowCache secondaryCache;
   public final TertiaryShadowCache tertiaryCache;

   public CacheStore3(ThreadViewCompositeListener source) {
      Preconditions2.checkArgumentNotNull(source, 0);
      this.source = source;
      // Assigned the same reference as source, so every delegation reads one listener.
      this.fallbackSource = source;
      // Both LazyValues use mode ORDINAL_1; their factories differ only in the int passed with the
      // source, 165 for memoryCacheLazy and 164 for diskCacheLazy.
      Integer mode = IntConstants.ORDINAL_1;
      this.memoryCacheLazy = LazyFactory.of(mode, new ThreadViewFactory(source, 165));
      this.diskCacheLazy = LazyFactory.of(mode, new ThreadViewFactory(source, 164));
      // getValue runs here, so a failure in either factory comes out of this constructor, and a
      // result that is not an LruCache fails the cast.
      LruCache memoryCache = (LruCache)this.memoryCacheLazy.getValue();
      LruCache diskCache = (LruCache)this.diskCacheLazy.getValue();
      this.primaryCache = new ShadowCache(memoryCache, diskCache, source);
      // getValue is read again for each shadow cache; whether all three get one shared LruCache
      // pair depends on LazyValue returning its stored value.
      memoryCache = (LruCache)this.memoryCacheLazy.getValue();
      diskCache = (LruCache)this.diskCacheLazy.getValue();
      this.secondaryCache = new SecondaryShadowCache(memoryCache, diskCache, source);
      memoryCache = (LruCache)this.memoryCacheLazy.getValue();
      diskCache = (LruCache)this.diskCacheLazy.getValue();
      this.tertiaryCache = new TertiaryShadowCache(memoryCache, diskCache, source);
   }

   @Override
   public boolean isEnabledForKey(String key) {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isDisabledForKey(String key) {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isReadOnly() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isPinned() {
      return this.source.isPinned();
   }

   @Override
   public boolean isMuteAllowed() {
      return this.source.isMuteAllowed();
   }

   @Override
   public boolean isBlocked() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isVerified() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean canReply() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean canForward() {
      return this.source.canForward();
   }

   @Override
   public boolean canDelete() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean canEdit() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public int getCapabilityLevel() {
      return this.source.getCapabilityLevel();
   }

   @Override
   public MainThreadExecutor getMainExecutor() {
      return this.fallbackSource.getMainExecutor();
   }

   @Override
   public BackgroundScheduler getBackgroundExecutor() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean hasVoice() {
      return this.source.hasVoice();
   }

   @Override
   public boolean hasVideo() {
      return this.source.hasVideo();
   }

   @Override
   public boolean hasScreenShare() {
      return this.source.hasScreenShare();
   }

   @Override
   public boolean hasFileShare() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean hasLocation() {
      return this.source.hasLocation();
   }

   @Override
   public boolean hasPayments() {
      return this.source.hasPayments();
   }

   @Override
   public boolean hasStickers() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public int getMinVersion() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public int getMaxVersion() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public IoScheduler getIoExecutor() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public UiScheduler getUiScheduler() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public ExecutorService getExecutorService() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isGroupThread() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isOneToOne() {
      return this.source.isOneToOne();
   }

   @Override
   public boolean isSecure() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isEncrypted() {
      return this.source.isEncrypted();
   }

   @Override
   public boolean isSilenced() {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public boolean isHidden() {
      return this.source.isHidden();
   }

   @Override
   public boolean isEnabledFor(int value) {
      return this.source.isEnabledFor(value);
   }

   @Override
   public boolean isLoggedIn() {
      return this.source.isLoggedIn();
   }

   @Override
   public boolean isSynced() {
      return this.source.isSynced();
   }

   @Override
   public boolean isDraft() {
      return this.source.isDraft();
   }

   @Override
   public void onAdded(FrameInfo frame, Integer state) {
      Preconditions2.checkArgumentNotNull(frame, 0);
      Preconditions2.checkArgumentNotNull(state, 1);
      // Frames of kind ORDINAL_0 go to tertiaryCache when source reports encrypted and to
      // secondaryCache otherwise, and every other kind goes to primaryCache. Example: an ORDINAL_0
      // frame in an unencrypted thread lands in secondaryCache.
      if (frame.kind == IntConstants.ORDINAL_0) {
         // Encryption is asked on every event and not stored, so an add and its matching remove
         // reach the same cache only if isEncrypted answers the same both times.
         if (this.source.isEncrypted()) {
            this.tertiaryCache.onAdded(frame, state);
         } else {
            this.secondaryCache.onAdded(frame, state);
         }
      } else {
         this.primaryCache.onAdded(frame, state);
      }
   }

   @Override
   public void onRemoved(FrameInfo frame, Integer state) {
      Preconditions2.checkArgumentNotNull(frame, 0);
      Preconditions2.checkArgumentNotNull(state, 1);
      // Uses the same routing as onAdded; keep the two in step so a removal reaches the cache that
      // got the frame.
      if (frame.kind == IntConstants.ORDINAL_0) {
         if (this.source.isEncrypted()) {
            this.tertiaryCache.onRemoved(frame, state);
         } else {
            this.secondaryCache.onRemoved(frame, state);
         }
      } else {
         this.primaryCache.onRemoved(frame, state);
      }
   }

   @Override
   public boolean isPrefetchEnabled() {
      return this.source.isPrefetchEnabled();
   }

   @Override
   public boolean isDiskCacheEnabled() {
      return this.source.isDiskCacheEnabled();
   }

   @Override
   public int getMarkerId() {
      throw ExceptionFactory.createAndThrow();
   }
}
