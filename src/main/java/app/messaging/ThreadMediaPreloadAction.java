/*
 * Starts a thread media preload fetch keyed by the thread's crypto id and attaches a
 * ThreadMediaLoadTask to its future on the loader's executor. Unlike the full load, the task is
 * seeded with the competing preview items captured at construction rather than an empty list. The
 * load generation, the nine-item cap and the post and reel filters pass through unchanged.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadMediaPreloadAction extends LambdaBase implements Function0 {
   public final ReadOpenItemsLoader this$0;
   public final ThreadKey $threadKey;
   public final boolean $includePosts;
   public final boolean $includeReels;
   public final int $maximumItemCount;
   public final List $competingPreviewItems;
   public final int $loadGeneration;

   public ThreadMediaPreloadAction(
         ThreadKey threadKey,
         ReadOpenItemsLoader loader,
         List competingPreviewItems,
         int loadGeneration,
         boolean includePosts,
         boolean includeReels) {
      super(0);
      this.this$0 = loader;
      this.$threadKey = threadKey;
      this.$includePosts = includePosts;
      this.$includeReels = includeReels;
      this.$maximumItemCount = 9;
      this.$competingPreviewItems = competingPreviewItems;
      this.$loadGeneration = loadGeneration;
   }

   @Override
   public Object invoke() {
      ReadOpenItemsLoader loader = this.this$0;
      // -1L goes to the preload fetch as a fixed argument after the crypto id.
      SettableFuture future = PrivacyService.fetchThreadMediaPreload(
         (PrivacyService)ServiceLocator7.get(loader.privacyProvider), 2, this.$threadKey.cryptoId, -1L, false
      );
      boolean includePosts = this.$includePosts;
      boolean includeReels = this.$includeReels;
      int maximumItemCount = this.$maximumItemCount;
      List competingPreviewItems = this.$competingPreviewItems;
      int loadGeneration = this.$loadGeneration;
      // Compared with ThreadMediaLoadAction, the fifth flag is false and the last is true here,
      // while the flag after the reel filter stays true.
      FutureCallbacks.addCallback(new ThreadMediaLoadTask(this.this$0, competingPreviewItems, loadGeneration, maximumItemCount, false, includePosts, includeReels, true, true), future, AtomicFlags.forExecutor(loader.executor));
      return Unit.INSTANCE;
   }
}
