/*
 * Initializes a newly created WARP plugin in the background and is launched by
 * loadPluginForSession on the manager's single-worker dispatcher. It takes the manager's initMutex
 * and checks under the manager's monitor that the plugin is still the current one for the captured
 * generation and user. If it is, it calls the implementation's initialize through the interface
 * spec's tracer and collects the resulting futures, then awaits them through awaitPluginFutures.
 * The mutex stays held from the lock until that awaiting ends, across any suspension. The label
 * field drives resumption: 0 on first entry, 1 after the mutex lock suspended, 2 after the await
 * suspended.
 */
package com.facebook.messaging.wearable.warp.plugins.interfaces.warp;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.CoroutineLauncher;
import X.CoroutineScopes;
import X.FutureAdapters;
import X.ImmediateFutures;
import app.messaging.NullChecks;
import X.PluginCallTracer;
import X.PluginInitializeLambda;
import app.messaging.ResultUnwrapper;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.TraceDepth;
import X.TraceHelper;
import X.WarpCoroutineScope;
import X.WarpPlugin;
import X.WarpPluginInterfaceSpec;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class WarpMessengerPluginManager$schedulePluginInitialization$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int I$0;
   public int I$1;
   public long J$0;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public boolean Z$0;
   public int label;
   public final WarpMessengerPluginManager this$0;
   public final WarpPlugin $newPlugin;
   public final FbUserSession $fbUserSession;
   /**
    * Generation assigned when the plugin was created; it is compared with manager.pluginGeneration
    * to notice a plugin that was detached or replaced before this coroutine ran.
    */
   public final long $pluginGeneration;

   @NeverInline
   public WarpMessengerPluginManager$schedulePluginInitialization$1(FbUserSession session, WarpPlugin plugin, WarpMessengerPluginManager manager, Continuation continuation, long generation) {
      super(2, continuation);
      this.this$0 = manager;
      this.$newPlugin = plugin;
      this.$fbUserSession = session;
      this.$pluginGeneration = generation;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      WarpMessengerPluginManager manager = this.this$0;
      WarpPlugin plugin = this.$newPlugin;
      FbUserSession session = this.$fbUserSession;
      long generation = this.$pluginGeneration;
      return new WarpMessengerPluginManager$schedulePluginInitialization$1(session, plugin, manager, continuation, generation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((WarpMessengerPluginManager$schedulePluginInitialization$1) CommonHelpers.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      boolean isCurrentPlugin = true;
      Mutex mutex;
      WarpPlugin plugin;
      FbUserSession session;
      long generation;
      int spilled;
      WarpMessengerPluginManager manager;
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               throw CommonHelpers.resumeBeforeInvokeException();
            }
            // Label 2 means the coroutine resumed after awaitPluginFutures suspended; the mutex is
            // still held from before, so it is unlocked whether the await ended normally or threw.
            mutex = (Mutex) this.L$0;
            try {
               ResultUnwrapper.throwOnFailure(result);
            } catch (Throwable e) {
               mutex.unlock(null);
               throw e;
            }
            mutex.unlock(null);
            return Unit.INSTANCE;
         }
         // Label 1 means the coroutine resumed after the lock suspended; the saved locals are
         // restored and execution continues to the currency check with the mutex now held.
         spilled = this.I$0;
         generation = this.J$0;
         session = (FbUserSession) this.L$3;
         plugin = (WarpPlugin) this.L$2;
         manager = (WarpMessengerPluginManager) this.L$1;
         mutex = (Mutex) this.L$0;
         ResultUnwrapper.throwOnFailure(result);
      } else {
         ResultUnwrapper.throwOnFailure(result);
         manager = this.this$0;
         mutex = manager.initMutex;
         plugin = this.$newPlugin;
         session = this.$fbUserSession;
         generation = this.$pluginGeneration;
         // The mutex, manager, plugin, session and generation are saved on the instance so a
         // suspended lock can resume at label 1 with them restored.
         this.L$0 = mutex;
         this.L$1 = manager;
         this.L$2 = plugin;
         this.L$3 = session;
         this.J$0 = generation;
         this.I$0 = 0;
         this.label = 1;
         // Returning the suspended marker leaves the lock request pending; the coroutine comes
         // back through label 1 once the mutex is acquired.
         if (mutex.lock(null, this) == suspended) {
            return suspended;
         }
         spilled = 0;
      }

      try {
         // Skip initialization if the plugin was detached or replaced meanwhile
         synchronized (manager) {
            Long currentGeneration;
            // Initialization needs the same plugin object, a non-null generation equal to the
            // captured one and a pluginUserId equal to the session user. Any mismatch, such as a
            // detach that nulled the generation or a reload to a newer one, skips straight to
            // unlocking.
            if (manager.plugin != plugin || (currentGeneration = manager.pluginGeneration) == null || currentGeneration.longValue() != generation
                  || !NullChecks.areEqual(manager.pluginUserId, ((FbUserSessionImpl) session).userId)) {
               isCurrentPlugin = false;
            }
         }
         if (isCurrentPlugin) {
            ArrayList futures;
            try {
               WarpPluginInterfaceSpec spec = plugin.pluginInterface.spec;
               AtomicInteger counter = CommonHelpers.invocationCounter();
               PluginCallTracer tracer = spec.tracer;
               tracer.enterInterface("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "initialize");
               try {
                  // -1 means the implementation count has not been computed yet
                  int count = spec.implementationCount;
                  if (count == -1) {
                     count = WarpPluginInterfaceSpec.hasImplementation(spec) ? 1 : 0;
                     spec.implementationCount = count;
                  }
                  // Sized to the cached implementation count, which is 0 or 1.
                  futures = CollectionFactory.newArrayList(count);
                  if (WarpPluginInterfaceSpec.hasImplementation(spec)) {
                     counter.getAndIncrement();
                     tracer.enterImplementation("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "initialize");
                     try {
                        WarpMessengerPluginImplementation implementation = spec.implementation;
                        NullChecks.requireParameter(session, 0);
                        // The generation is recorded on the implementation even when it has
                        // already been released.
                        implementation.pluginGeneration = generation;
                        ListenableFuture future;
                        // released is set by releasePluginAsync; if the plugin was released before
                        // this ran, a completed future stands in, so the await finishes at once
                        // and initialize is never started.
                        if (implementation.released.get()) {
                           future = ImmediateFutures.completed(Unit.INSTANCE);
                        } else {
                           WarpCoroutineScope scope = implementation.coroutineScope;
                           // initialize runs in the implementation's own coroutine scope on the
                           // default context and is converted to a ListenableFuture so
                           // awaitPluginFutures can await it.
                           future = FutureAdapters.asListenableFuture(CoroutineLauncher.async(CoroutineScopes.defaultContext(),
                                 new PluginInitializeLambda(session, implementation, null, 6), scope));
                        }
                        futures.add(future);
                     } finally {
                        // Ends the implementation trace section even when starting initialize
                        // throws.
                        TraceHelper.endSection();
                        TraceDepth.leave(2);
                     }
                  }
                  // Pads the list with null entries until its size reaches the cached
                  // implementation count.
                  while (true) {
                     int size = futures.size();
                     int expected = spec.implementationCount;
                     if (expected == -1) {
                        expected = WarpPluginInterfaceSpec.hasImplementation(spec) ? 1 : 0;
                        spec.implementationCount = expected;
                     }
                     if (size >= expected) {
                        break;
                     }
                     futures.add(null);
                  }
               } finally {
                  tracer.exit();
               }
            } catch (Exception e) {
               WarpLog.Companion.e("WARP.MessengerPluginManager", "Failed to schedule WARP plugin initialization", e);
               futures = null;
            }
            // Only the mutex is needed after the await, so the other saved references are cleared
            // before suspending.
            this.L$0 = mutex;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.I$0 = spilled;
            this.I$1 = 0;
            this.Z$0 = isCurrentPlugin;
            this.label = 2;
            // If awaiting suspends, the coroutine returns while still holding the mutex and
            // unlocks it at label 2 on resume; every other outcome falls through to the unlock
            // below.
            if (WarpMessengerPluginManager.awaitPluginFutures(manager, "initialize", futures, this) == suspended) {
               return suspended;
            }
         }
      } catch (Throwable e) {
         // Any throw from the check, the scheduling or the await releases the mutex before
         // propagating.
         mutex.unlock(null);
         throw e;
      }
      // Reached when the plugin was no longer current or the await finished without suspending.
      mutex.unlock(null);
      return Unit.INSTANCE;
   }
}
