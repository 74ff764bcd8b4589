/*
 * Starts a thread media fetch through the privacy service and attaches a ThreadMediaLoadTask to
 * the returned future. The fetch uses the thread's msys id. The task is given an empty starting
 * list, the load generation, a cap of nine items and the post and reel filters. The callback runs
 * on the loader's executor, so the task's work happens there rather than on the invoking thread.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadMediaLoadAction extends LambdaBase implements Function0 {
   public final ReadOpenItemsLoader this$0;
   public final ThreadKey $threadKey;
   public final boolean $includePosts;
   public final boolean $includeReels;
   public final int $maximumItemCount;
   public final int $loadGeneration;

   public ThreadMediaLoadAction(
         ThreadKey threadKey, ReadOpenItemsLoader loader, int loadGeneration, boolean includePosts, boolean includeReels) {
      super(0);
      this.this$0 = loader;
      this.$threadKey = threadKey;
      this.$includePosts = includePosts;
      this.$includeReels = includeReels;
      // The cap is fixed at 9 rather than taken from the constructor.
      this.$maximumItemCount = 9;
      this.$loadGeneration = loadGeneration;
   }

   @Override
   public Object invoke() {
      ReadOpenItemsLoader loader = this.this$0;
      SettableFuture future = PrivacyService.fetchThreadMedia(
         (PrivacyService)ServiceLocator7.get(loader.privacyProvider), 2, this.$threadKey.getMsysId(), false
      );
      boolean includePosts = this.$includePosts;
      boolean includeReels = this.$includeReels;
      int maximumItemCount = this.$maximumItemCount;
      int loadGeneration = this.$loadGeneration;
      EmptyList emptyItems = EmptyList.INSTANCE;
      // The load passes true in the fifth slot and false in the last, where the preload path
      // passes the reverse.
      FutureCallbacks.addCallback(new ThreadMediaLoadTask(this.this$0, emptyItems, loadGeneration, maximumItemCount, true, includePosts, includeReels, true, false), future, AtomicFlags.forExecutor(loader.executor));
      return Unit.INSTANCE;
   }
}
