/*
 * Owns the single WARP plugin for the logged-in user and routes incoming and dismissed call
 * intents to it. loadPluginForSession creates, reuses or detaches the plugin according to the
 * session and the feature gate; each new plugin gets a fresh generation number and an
 * initialization coroutine, and each detached plugin is released asynchronously. Incoming calls
 * are forwarded directly when a callId is set and the plugin matches the session user, otherwise
 * they are parked in pendingIncomingCalls. forwardedCallIds and failedCallIds record outcomes so
 * duplicate deliveries are ignored and dismissals reach the plugin only when it saw the call.
 * Mutable state is guarded by the instance monitor, and background work runs on a dispatcher
 * limited to one worker.
 */
package com.facebook.messaging.wearable.warp.plugins.interfaces.warp;

import app.messaging.AppContextProvider;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AwaitPluginFuturesContinuation;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.ControllerHelper;
import app.messaging.CoroutineLauncher;
import X.CoroutineScopes;
import app.messaging.EmptyLists;
import X.FutureAdapters;
import X.InvocationCounters;
import app.messaging.NullChecks;
import X.LimitedDispatcher;
import app.messaging.LoadState;
import app.messaging.MobileConfigProvider;
import X.PluginCallTracer;
import X.PluginLock;
import X.PluginReleaseLambda;
import app.messaging.ResultUnwrapper;
import app.messaging.StringConcat;
import app.messaging.SuspendContinuation;
import X.TraceDepth;
import X.TraceHelper;
import app.messaging.TraceSection;
import X.UserSessionProvider;
import X.WarpCoroutineScope;
import X.WarpFeatureGate;
import X.WarpPlugin;
import X.WarpPluginInterfaceSpec;
import app.messaging.WarpPluginReleaseCoroutine;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.rsys.callintent.gen.CallIntent;
import com.facebook.systrace.Systrace;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;
import com.facebook.wearable.common.comms.hera.shared.engine.IHeraHostCallEngine;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;
import com.facebook.wearable.common.concurrency.coroutines.WearableDispatchers;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class WarpMessengerPluginManager {
   /**
    * Current plugin, or null when none is loaded; it is set by loadPluginForSession and cleared by
    * detachPlugin.
    */
   public WarpPlugin plugin;
   public LoadState loadState;
   /**
    * Generation of the current plugin, null when none is loaded; background tasks compare the
    * value they captured against it to notice a replacement.
    */
   public Long pluginGeneration;
   /**
    * User claimed through claimSessionUser on an incoming call; isCurrentUser requires the session
    * to match it.
    */
   public String userId;
   /**
    * While null, onIncomingCall never forwards and only parks intents, and the retry coroutine
    * skips; a call whose ID equals it is dropped from all tracking.
    */
   public String callId;
   /**
    * User the current plugin was created for; getPluginForSession hands the plugin only to a
    * session with this ID.
    */
   public String pluginUserId;
   /**
    * Only increases and is not reset by detachPlugin, so generations stay unique across reloads.
    */
   public long generationCounter;
   /**
    * Intents keyed by localCallId that were not forwarded, either because no forward was possible
    * or because it threw.
    */
   public final LinkedHashMap pendingIncomingCalls;
   public final Set forwardedCallIds;
   /**
    * IDs whose forward threw; they are kept beside the pending entry so onCallDismissed still
    * notifies the plugin.
    */
   public final Set failedCallIds;
   public final WarpCoroutineScope coroutineContext;
   public final LimitedDispatcher dispatcher;
   /**
    * Held by the initialization coroutine from before its currency check until its initialize
    * futures finish.
    */
   public final Mutex initMutex;
   public final PluginLock lock;

   public WarpMessengerPluginManager() {
      this.pendingIncomingCalls = CommonHelpers.newLinkedHashMap();
      this.forwardedCallIds = CommonHelpers.newSet();
      this.failedCallIds = CommonHelpers.newSet();
      this.coroutineContext = CoroutineScopes.newScope();
      // Serializes plugin lifecycle work on a single worker
      this.dispatcher = WearableDispatchers.dispatcherFor(WearableDispatchers.INSTANCE).limitedParallelism(1, null);
      this.initMutex = new ControllerHelper();
      this.lock = new PluginLock();
   }

   /**
    * Returns the plugin only for a logged-in session whose user ID equals pluginUserId, otherwise
    * null; the plugin itself may still be null.
    */
   public static final WarpPlugin getPluginForSession(FbUserSession session, WarpMessengerPluginManager manager) {
      if (!NullChecks.areEqual(session, UserSessionProvider.LOGGED_OUT_SESSION) && NullChecks.areEqual(manager.pluginUserId, ((FbUserSessionImpl) session).userId)) {
         return manager.plugin;
      }
      return null;
   }

   @NeverInline
   public static final WarpPlugin detachPlugin(WarpMessengerPluginManager manager) {
      WarpPlugin detached = manager.plugin;
      manager.plugin = null;
      manager.pluginUserId = null;
      manager.pluginGeneration = null;
      manager.userId = null;
      manager.callId = null;
      manager.pendingIncomingCalls.clear();
      manager.forwardedCallIds.clear();
      manager.failedCallIds.clear();
      return detached;
   }

   /**
    * Awaits each future in order, one at a time. A failure other than cancellation is logged under
    * the given name and the loop moves on, so one failing plugin call does not stop the rest; a
    * null list is treated as empty.
    */
   public static final Object awaitPluginFutures(WarpMessengerPluginManager manager, String name, List futures, SuspendContinuation continuation) {
      AwaitPluginFuturesContinuation state;
      // When the incoming continuation is this function's own state with the high bit of label
      // set, it is a resumption: the bit is cleared and the state reused. Otherwise the caller's
      // continuation is wrapped in a new state.
      if (continuation instanceof AwaitPluginFuturesContinuation && (((AwaitPluginFuturesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (AwaitPluginFuturesContinuation) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new AwaitPluginFuturesContinuation(manager, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      int index;
      Iterator iterator;
      if (label != 0) {
         if (label != 1) {
            throw CommonHelpers.resumeBeforeInvokeException();
         }
         // Label 1 means the function resumed after a future completed; the iterator and name are
         // restored, and a failed result is logged rather than thrown before the loop continues
         // with the next future.
         index = state.I$0;
         iterator = (Iterator) state.L$3;
         name = (String) state.L$1;
         try {
            ResultUnwrapper.throwOnFailure(result);
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            WarpLog.Companion.e("WARP.MessengerPluginManager", StringConcat.concatThreeStrings("WARP plugin ", name, " failed"), e);
         }
      } else {
         ResultUnwrapper.throwOnFailure(result);
         iterator = (futures == null ? EmptyLists.EMPTY : futures).iterator();
         index = 0;
      }

      // A failing future is logged and skipped; cancellation propagates
      while (iterator.hasNext()) {
         ListenableFuture future = (ListenableFuture) iterator.next();
         Object awaited;
         try {
            // The iterator and name are saved so the loop can continue from label 1 after the
            // await suspends.
            state.L$0 = null;
            state.L$1 = name;
            state.L$2 = null;
            state.L$3 = iterator;
            state.L$4 = null;
            state.L$5 = null;
            state.I$0 = index;
            state.I$1 = 0;
            state.label = 1;
            awaited = FutureAdapters.await(future, state);
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            WarpLog.Companion.e("WARP.MessengerPluginManager", StringConcat.concatThreeStrings("WARP plugin ", name, " failed"), e);
            continue;
         }
         // A suspended await returns to the caller; the next future is awaited when the function
         // is resumed.
         if (awaited == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Marks the implementation released, starts its release work, then launches
    * WarpPluginReleaseCoroutine on the single-worker dispatcher with the resulting futures.
    * Setting released first makes an initialization coroutine for this plugin that has not reached
    * initialize yet return a completed future instead of starting it.
    */
   public static final void releasePluginAsync(WarpPlugin plugin, WarpMessengerPluginManager manager) {
      AbstractCollection futures;
      try {
         WarpPluginInterfaceSpec spec = plugin.pluginInterface.spec;
         AtomicInteger counter = CommonHelpers.invocationCounter();
         PluginCallTracer tracer = spec.tracer;
         tracer.enterInterface("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "release");
         try {
            // -1 means the implementation count has not been computed yet
            int count = spec.implementationCount;
            if (count == -1) {
               count = WarpPluginInterfaceSpec.hasImplementation(spec) ? 1 : 0;
               spec.implementationCount = count;
            }
            futures = CollectionFactory.newArrayList(count);
            if (WarpPluginInterfaceSpec.hasImplementation(spec)) {
               counter.getAndIncrement();
               tracer.enterImplementation("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "release");
               try {
                  WarpMessengerPluginImplementation implementation = spec.implementation;
                  implementation.released.set(true);
                  WarpCoroutineScope scope = implementation.coroutineScope;
                  futures.add(FutureAdapters.asListenableFuture(CoroutineLauncher.async(CoroutineScopes.defaultContext(), new PluginReleaseLambda(implementation, null, 3), scope)));
               } finally {
                  TraceHelper.endSection();
                  TraceDepth.leave(2);
               }
            }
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
         // A scheduling failure leaves futures null; the release coroutine is still launched with
         // it.
         WarpLog.Companion.e("WARP.MessengerPluginManager", "Failed to schedule WARP plugin release", e);
         futures = null;
      }
      WarpCoroutineScope scope = manager.coroutineContext;
      CoroutineLauncher.launch(manager.dispatcher, new WarpPluginReleaseCoroutine(futures, manager, null, 3), scope);
   }

   /**
    * True for a logged-in session whose user equals the claimed userId while any plugin user is
    * that same user. Example: userId "A", pluginUserId null, session "A" gives true; userId null
    * with session "A" gives false, since no user has been claimed yet.
    */
   public static final boolean isCurrentUser(FbUserSession session, WarpMessengerPluginManager manager) {
      if (!NullChecks.areEqual(session, UserSessionProvider.LOGGED_OUT_SESSION)) {
         String currentUserId = manager.userId;
         String sessionUserId = ((FbUserSessionImpl) session).userId;
         if (NullChecks.areEqual(currentUserId, sessionUserId)) {
            String loadedUserId = manager.pluginUserId;
            if (loadedUserId == null || loadedUserId.equals(sessionUserId)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Like isCurrentUser, but claims the manager by recording the session user when no user is
    * claimed yet. Example: userId null and pluginUserId "A": session "A" sets userId to "A" and
    * returns true, while session "B" returns false and changes nothing.
    */
   public static final boolean claimSessionUser(FbUserSession session, WarpMessengerPluginManager manager) {
      if (!session.equals(UserSessionProvider.LOGGED_OUT_SESSION)) {
         String sessionUserId = ((FbUserSessionImpl) session).userId;
         String loadedUserId = manager.pluginUserId;
         if (loadedUserId == null || loadedUserId.equals(sessionUserId)) {
            String currentUserId = manager.userId;
            if (currentUserId != null && !currentUserId.equals(sessionUserId)) {
               return false;
            }
            manager.userId = sessionUserId;
            return true;
         }
      }
      return false;
   }

   /**
    * Returns the current plugin only once its implementation reports initialized; it returns null
    * while initialization is pending, when nothing is loaded, or when the spec has no
    * implementation.
    */
   public final synchronized WarpPlugin getInitializedPlugin() {
      WarpPlugin current = this.plugin;
      if (current != null) {
         WarpPluginInterfaceSpec spec = current.pluginInterface.spec;
         AtomicInteger counter = InvocationCounters.COUNTER;
         counter.getAndIncrement();
         PluginCallTracer tracer = spec.tracer;
         tracer.enterInterface("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "isInitialized");
         boolean initialized = false;
         try {
            if (WarpPluginInterfaceSpec.hasImplementation(spec)) {
               counter.getAndIncrement();
               tracer.enterImplementation("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "isInitialized");
               try {
                  initialized = spec.implementation.initialized.get();
               } catch (Throwable e) {
                  TraceHelper.endSection();
                  TraceDepth.leave(2);
                  throw e;
               }
               if (Systrace.isTracing(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceDepth.leave(2);
            }
         } finally {
            tracer.exit();
         }
         if (initialized) {
            return current;
         }
      }
      return null;
   }

   /**
    * Under the monitor, either drops the plugin (logged out or feature off), reuses the one loaded
    * for this user, or creates a new one and schedules its initialization. The returned plugin may
    * not be initialized yet; getInitializedPlugin reports when it is.
    */
   public final WarpPlugin loadPluginForSession(FbUserSession session) {
      WarpPlugin result;
      synchronized (this) {
         NullChecks.requireParameter(session, 0);
         boolean loggedOut = session.equals(UserSessionProvider.LOGGED_OUT_SESSION);
         result = null;
         if (loggedOut) {
            WarpLog.Companion.i("WARP.MessengerPluginManager", "No logged in user");
            WarpPlugin detached = detachPlugin(this);
            if (detached != null) {
               releasePluginAsync(detached, this);
            }
         } else if (!WarpFeatureGate.isWarpEnabled(AppContextProvider.get())) {
            WarpLog.Companion.w("WARP.MessengerPluginManager", StringConcat.concatStringBooleanStringBoolean("WARP is not enabled isReleaseBuild:", " mobileConfigEnabled:", false, false), (Throwable) null);
            if (this.plugin != null) {
               WarpLog.Companion.w("WARP.MessengerPluginManager", "Release existing WARP plugin", (Throwable) null);
               WarpPlugin detached = detachPlugin(this);
               if (detached != null) {
                  releasePluginAsync(detached, this);
               }
            } else {
               // With no plugin loaded there is nothing to release, so only the tracking state is
               // reset, matching what detachPlugin clears.
               this.pluginUserId = null;
               this.pluginGeneration = null;
               this.userId = null;
               this.callId = null;
               this.pendingIncomingCalls.clear();
               this.forwardedCallIds.clear();
               this.failedCallIds.clear();
            }
         } else {
            String sessionUserId = ((FbUserSessionImpl) session).userId;
            String loadedUserId = this.pluginUserId;
            String currentUserId = this.userId;
            // A plugin or claim that belongs to a different user is dropped first, so the new
            // session never inherits another user's pending calls.
            if (!((loadedUserId == null || loadedUserId.equals(sessionUserId)) && (currentUserId == null || currentUserId.equals(sessionUserId)))) {
               WarpPlugin detached = detachPlugin(this);
               if (detached != null) {
                  releasePluginAsync(detached, this);
               }
            }

            String reusableUserId;
            // Reusing keeps the existing generation and schedules no new initialization.
            if (this.plugin != null && (reusableUserId = this.pluginUserId) != null && reusableUserId.equals(sessionUserId)) {
               WarpLog.Companion.d("WARP.MessengerPluginManager", "Plugin is already loaded for the same user. Reusing existing plugin.");
               result = this.plugin;
            } else {
               WarpLog.Companion.i("WARP.MessengerPluginManager", "Loading WARP plugin");
               // After the check above, a plugin is still present here only when pluginUserId is
               // null.
               if (this.plugin != null) {
                  WarpLog.Companion.i("WARP.MessengerPluginManager", "WARP plugin already loaded, release old WARP plugin first");
                  WarpPlugin detached = detachPlugin(this);
                  if (detached != null) {
                     releasePluginAsync(detached, this);
                  }
               }

               WarpLog.Companion.i("WARP.MessengerPluginManager", "Creating new WARP plugin");
               WarpPlugin created = this.plugin = WarpPlugin.create(AppContextProvider.get(), session);
               this.pluginUserId = sessionUserId;
               // Each plugin gets a new generation so stale async work can detect replacement
               long generation = this.generationCounter + 1L;
               this.generationCounter = generation;
               this.pluginGeneration = generation;
               WarpCoroutineScope scope = this.coroutineContext;
               // Launched while the monitor is held; the coroutine runs later on the dispatcher
               // and re-checks the plugin, generation and user before initializing.
               CoroutineLauncher.launch(this.dispatcher, new WarpMessengerPluginManager$schedulePluginInitialization$1(session, created, this, null, generation), scope);
               result = this.plugin;
            }
         }
      }
      return result;
   }

   public final void onIncomingCall(FbUserSession session, CallIntent intent) {
      synchronized (this) {
         // Claiming first means calls for a user other than the one claimed or loaded are ignored
         // entirely.
         if (claimSessionUser(session, this)) {
            String localCallId = intent.localCallId;
            // A call with the manager's callId is removed from all tracking and not forwarded.
            if (NullChecks.areEqual(localCallId, this.callId)) {
               this.pendingIncomingCalls.remove(localCallId);
               this.forwardedCallIds.remove(localCallId);
               this.failedCallIds.remove(localCallId);
            } else {
               AbstractMap pending = this.pendingIncomingCalls;
               // Repeated deliveries of an ID that is already pending or forwarded are ignored.
               if (!pending.containsKey(localCallId)) {
                  Set forwarded = this.forwardedCallIds;
                  if (!forwarded.contains(localCallId)) {
                     WarpPlugin target;
                     if (this.callId == null) {
                        target = null;
                     } else {
                        target = getPluginForSession(session, this);
                     }

                     // Captured before forwarding so that a retry is tied to the plugin whose
                     // forward failed.
                     Long generation = this.pluginGeneration;
                     if (target == null) {
                        pending.put(localCallId, intent);
                     } else {
                        try {
                           target.forwardIncomingCall(intent);
                           this.failedCallIds.remove(localCallId);
                           NullChecks.checkNotNull(localCallId);
                           forwarded.add(localCallId);
                        } catch (Exception e) {
                           // On failure the intent is parked and marked failed, and one retry is
                           // scheduled tagged with the current generation; with no generation, no
                           // retry is scheduled.
                           pending.put(localCallId, intent);
                           Set failed = this.failedCallIds;
                           NullChecks.checkNotNull(localCallId);
                           failed.add(localCallId);
                           WarpLog.Companion.e("WARP.MessengerPluginManager", StringConcat.concatThreeStrings("Failed to forward incoming call intent ", localCallId, " to WARP"), e);
                           if (generation != null) {
                              long retryGeneration = generation.longValue();
                              WarpCoroutineScope scope = this.coroutineContext;
                              // Launched while the monitor is held, so the retry cannot take the
                              // monitor until this method returns.
                              CoroutineLauncher.launch(this.dispatcher, new WarpMessengerPluginManager$schedulePendingIncomingCallRetry$1(session, this, intent, null, retryGeneration), scope);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Removes the call from all tracking and tells the plugin only when the call was forwarded or
    * its forward failed. The engine-side removal happens only when the mobile config check passes
    * and the implementation's host is a HeraHostSharedImpl whose engine is a
    * WarpMessengerCallEngine; in other cases nothing is sent.
    */
   public final synchronized void onCallDismissed(FbUserSession session, CallIntent intent) {
      if (isCurrentUser(session, this)) {
         String localCallId = intent.localCallId;
         this.pendingIncomingCalls.remove(localCallId);
         // Both removals happen unconditionally, and their results decide whether the plugin must
         // hear about the dismissal.
         boolean wasForwarded = this.forwardedCallIds.remove(localCallId);
         boolean hadFailed = this.failedCallIds.remove(localCallId);
         if (wasForwarded || hadFailed) {
            WarpPlugin target = getPluginForSession(session, this);
            if (target != null) {
               try {
                  WarpPluginInterfaceSpec spec = target.pluginInterface.spec;
                  AtomicInteger counter = CommonHelpers.invocationCounter();
                  PluginCallTracer tracer = spec.tracer;
                  tracer.enterInterface("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "maybeRemovePendingIncomingCall");
                  try {
                     if (WarpPluginInterfaceSpec.hasImplementation(spec)) {
                        counter.getAndIncrement();
                        tracer.enterImplementation("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "maybeRemovePendingIncomingCall");
                        try {
                           WarpMessengerPluginImplementation implementation = spec.implementation;
                           if (CommonHelpers.isMobileConfigEnabled(MobileConfigProvider.get(), 2342159891168701529L)) {
                              IHeraHost host = implementation.heraHost;
                              IHeraHostCallEngine engine = null;
                              if (host instanceof HeraHostSharedImpl) {
                                 engine = ((HeraHostSharedImpl) host).engine;
                              }
                              if (engine instanceof WarpMessengerCallEngine) {
                                 WarpMessengerCallEngine callEngine = (WarpMessengerCallEngine) engine;
                                 WarpLog.Companion.i("WarpMessengerPluginImpl", StringConcat.concatTwoStrings("maybeRemovePendingIncomingCall: localCallId=", intent.localCallId));
                                 String pendingCallId = intent.localCallId;
                                 NullChecks.checkNotNullValue(pendingCallId);
                                 WarpMessengerCallEngine.removePendingCall(callEngine, null, pendingCallId);
                              }
                           }
                        } finally {
                           TraceHelper.endSection();
                           TraceDepth.leave(2);
                        }
                     }
                  } finally {
                     tracer.exit();
                  }
               } catch (Exception e) {
                  // The failure is only logged; the call is already gone from tracking, so the
                  // dismissal is not retried.
                  WarpLog.Companion.e("WARP.MessengerPluginManager", StringConcat.concatThreeStrings("Failed to forward dismissed call intent ", localCallId, " to WARP"), e);
               }
            }
         }
      }
   }
}
