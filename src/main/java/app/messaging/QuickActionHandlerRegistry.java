/*
 * Lazily creates three quick action handlers, for messages, audio call-backs and video call-backs,
 * each guarded by its own state field. That field is null until the first init call and then
 * LOADED or FAILED. Each init method decides once whether its handler is enabled: a per-plugin
 * answer from gatekeeperStore wins, then a boolean override from killSwitchStore under a config
 * name taken from StringTable13, then a value cached per LoadState2 generation or computed on
 * demand. The audio and video methods share the config index and the CallGatekeeper cache, so
 * outside the plugin check they are decided from the same sources. Each init's finally block calls
 * MessagingUtils2.beginSystraceSection and Logger4.endTrace(2) whether creation succeeded, was
 * disabled or threw.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.plugins.fbnotifs.quickactionhandler.message.JewelMessageQuickActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.audiocallbackquickactionhandler.JewelAudioCallBackQuickActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.videocallbackquickactionhandler.JewelVideoCallBackQuickActionHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentContainer;

public final class QuickActionHandlerRegistry {
   /**
    * Context and userSession are copied into each handler built here and must be non-null when an
    * enabled handler is created.
    */
   public Context context;
   public View view;
   public FragmentContainer fragmentContainer;
   public int handlerTypeFlags;
   public FbUserSession userSession;
   public TraceSession3 traceSession;
   public ContentViewManager2 contentViewManager;
   public ThreadViewController2 threadViewController;
   public String[] handlerClassNames;
   /**
    * Consulted first with the handler's full class name; a null store or a null answer moves the
    * decision to killSwitchStore and then the cached value.
    */
   public GatekeeperStore gatekeeperStore;
   /**
    * When present, its boolean for the config name overrides both the cached and the computed
    * value.
    */
   public GatekeeperStore2 killSwitchStore;
   public JewelMessageQuickActionHandler messageQuickActionHandler;
   /**
    * Null until initMessageHandler runs, then LOADED or FAILED. The init method never clears it,
    * so the decision is made at most once per registry.
    */
   public Object messageHandlerState;
   public JewelAudioCallBackQuickActionHandler audioCallQuickActionHandler;
   /**
    * Same lifecycle as messageHandlerState, for the audio call-back handler.
    */
   public Object audioHandlerState;
   public JewelVideoCallBackQuickActionHandler videoCallQuickActionHandler;
   /**
    * Same lifecycle as messageHandlerState, for the video call-back handler.
    */
   public Object videoHandlerState;

   /**
    * Returns true when the audio call-back handler was created, on this call or an earlier one.
    * Returns false when it was disabled or its creation threw.
    */
   public static boolean initAudioCallHandler(QuickActionHandlerRegistry registry) {
      // recordClass runs before the try block, so a throw there leaves the state null and the next
      // call tries again.
      if (registry.audioHandlerState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 traceSession = registry.traceSession;
         String configName = StringTable13.getStringByIndex(53);
         traceSession.recordClass("messaging.rtc.missedcall.audiocallbackquickactionhandler.JewelAudioCallBackQuickActionHandler");

         try {
            GatekeeperStore gatekeeperStore = registry.gatekeeperStore;
            Boolean pluginEnabled;
            // A non-null plugin answer decides on its own; the kill switch and cached value are
            // not read in that case.
            if (gatekeeperStore != null
                  && (pluginEnabled = gatekeeperStore.getPluginEnabled("com.facebook.messaging.rtc.plugins.missedcall.audiocallbackquickactionhandler.JewelAudioCallBackQuickActionHandler")) != null) {
               if (pluginEnabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  Preconditions2.checkNotNullAt(handlerContext, 0);
                  Preconditions2.checkNotNullAt(session, 1);
                  JewelAudioCallBackQuickActionHandler handler = new JewelAudioCallBackQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  // This volatile write sits between the handler's field stores and storing the
                  // handler in the registry, so keep that order.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.audioCallQuickActionHandler = handler;
                  registry.audioHandlerState = LoadState2.LOADED;
               } else {
                  registry.audioHandlerState = LoadState2.FAILED;
               }
            } else {
               GatekeeperStore2 killSwitchStore = registry.killSwitchStore;
               Boolean override;
               boolean enabled;
               if (killSwitchStore != null && (override = killSwitchStore.getBoolean(configName)) != null) {
                  enabled = override;
               } else {
                  // Example: if CallGatekeeper.cachedGeneration is 4 and LoadState2.generation is
                  // now 5, the cached value is ignored and getValue computes it for generation 5.
                  int generation = LoadState2.generation;
                  // The cached value is only valid for the generation it was computed in.
                  if (CallGatekeeper.cachedGeneration == generation) {
                     Boolean cached = CallGatekeeper.cachedValue;
                     if (cached != null) {
                        enabled = cached;
                     } else {
                        // A matching generation with no cached value also falls back to getValue.
                        enabled = CallGatekeeper.getValue(traceSession, counter, generation);
                     }
                  } else {
                     enabled = CallGatekeeper.getValue(traceSession, counter, generation);
                  }
               }

               // The creation code below repeats the plugin branch, so a change to how the handler
               // is built must be made in both places.
               if (enabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  Preconditions2.checkNotNullAt(handlerContext, 0);
                  Preconditions2.checkNotNullAt(session, 1);
                  JewelAudioCallBackQuickActionHandler handler = new JewelAudioCallBackQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.audioCallQuickActionHandler = handler;
                  registry.audioHandlerState = LoadState2.LOADED;
               } else {
                  registry.audioHandlerState = LoadState2.FAILED;
               }
            }
         } catch (Exception e) {
            // FAILED is recorded before the exception propagates, so later calls return false
            // without retrying.
            registry.audioHandlerState = LoadState2.FAILED;
            throw e;
         } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endTrace(2);
         }
      }

      return registry.audioHandlerState != LoadState2.FAILED;
   }

   /**
    * Same once-only decision as initAudioCallHandler, for the message handler. This handler also
    * takes threadViewController as its action delegate.
    */
   public static boolean initMessageHandler(QuickActionHandlerRegistry registry) {
      if (registry.messageHandlerState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 traceSession = registry.traceSession;
         // Index 191 selects a config name different from the call handlers' index 53, and the
         // fallback cache is CommentMentionKillSwitchCache rather than CallGatekeeper.
         String configName = StringTable13.getStringByIndex(191);
         traceSession.recordClass("messaging.inbox.jewel.fbnotifs.quickactionhandler.message.JewelMessageQuickActionHandler");

         try {
            GatekeeperStore gatekeeperStore = registry.gatekeeperStore;
            Boolean pluginEnabled;
            if (gatekeeperStore != null
                  && (pluginEnabled = gatekeeperStore.getPluginEnabled(
                     "com.facebook.messaging.inbox.jewel.plugins.fbnotifs.quickactionhandler.message.JewelMessageQuickActionHandler"
                  )) != null) {
               if (pluginEnabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  ThreadViewController2 controller = registry.threadViewController;
                  // Context, session and controller go through IteratorUtil.validateBothIndices
                  // before the handler is built.
                  IteratorUtil.validateBothIndices(1, handlerContext, session, controller);
                  JewelMessageQuickActionHandler handler = new JewelMessageQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  handler.actionDelegate = controller;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.messageQuickActionHandler = handler;
                  registry.messageHandlerState = LoadState2.LOADED;
               } else {
                  registry.messageHandlerState = LoadState2.FAILED;
               }
            } else {
               GatekeeperStore2 killSwitchStore = registry.killSwitchStore;
               Boolean override;
               boolean enabled;
               if (killSwitchStore != null && (override = killSwitchStore.getBoolean(configName)) != null) {
                  enabled = override;
               } else {
                  int generation = LoadState2.generation;
                  // The cached value is only valid for the generation it was computed in.
                  if (CommentMentionKillSwitchCache.cachedGeneration == generation) {
                     Boolean cached = CommentMentionKillSwitchCache.cachedValue;
                     if (cached != null) {
                        enabled = cached;
                     } else {
                        enabled = CommentMentionKillSwitchCache.getValue(traceSession, counter, generation);
                     }
                  } else {
                     enabled = CommentMentionKillSwitchCache.getValue(traceSession, counter, generation);
                  }
               }

               if (enabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  ThreadViewController2 controller = registry.threadViewController;
                  IteratorUtil.validateBothIndices(1, handlerContext, session, controller);
                  JewelMessageQuickActionHandler handler = new JewelMessageQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  handler.actionDelegate = controller;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.messageQuickActionHandler = handler;
                  registry.messageHandlerState = LoadState2.LOADED;
               } else {
                  registry.messageHandlerState = LoadState2.FAILED;
               }
            }
         } catch (Exception e) {
            // As with the other handlers, FAILED is stored before rethrowing, and the trace calls
            // in finally still run.
            registry.messageHandlerState = LoadState2.FAILED;
            throw e;
         } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endTrace(2);
         }
      }

      // After the block the state is LOADED or FAILED, so true means messageQuickActionHandler has
      // been set.
      return registry.messageHandlerState != LoadState2.FAILED;
   }

   /**
    * Mirrors initAudioCallHandler step for step but fills the video fields. With no plugin answer
    * it reads the same kill-switch key and CallGatekeeper cache as the audio handler.
    */
   public static boolean initVideoCallHandler(QuickActionHandlerRegistry registry) {
      if (registry.videoHandlerState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 traceSession = registry.traceSession;
         String configName = StringTable13.getStringByIndex(53);
         traceSession.recordClass("messaging.rtc.missedcall.videocallbackquickactionhandler.JewelVideoCallBackQuickActionHandler");

         try {
            GatekeeperStore gatekeeperStore = registry.gatekeeperStore;
            Boolean pluginEnabled;
            if (gatekeeperStore != null
                  && (pluginEnabled = gatekeeperStore.getPluginEnabled("com.facebook.messaging.rtc.plugins.missedcall.videocallbackquickactionhandler.JewelVideoCallBackQuickActionHandler")) != null) {
               if (pluginEnabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  Preconditions2.checkNotNullAt(handlerContext, 0);
                  Preconditions2.checkNotNullAt(session, 1);
                  JewelVideoCallBackQuickActionHandler handler = new JewelVideoCallBackQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.videoCallQuickActionHandler = handler;
                  registry.videoHandlerState = LoadState2.LOADED;
               } else {
                  registry.videoHandlerState = LoadState2.FAILED;
               }
            } else {
               GatekeeperStore2 killSwitchStore = registry.killSwitchStore;
               Boolean override;
               boolean enabled;
               if (killSwitchStore != null && (override = killSwitchStore.getBoolean(configName)) != null) {
                  enabled = override;
               } else {
                  int generation = LoadState2.generation;
                  // The cached value is only valid for the generation it was computed in.
                  if (CallGatekeeper.cachedGeneration == generation) {
                     Boolean cached = CallGatekeeper.cachedValue;
                     if (cached != null) {
                        enabled = cached;
                     } else {
                        enabled = CallGatekeeper.getValue(traceSession, counter, generation);
                     }
                  } else {
                     enabled = CallGatekeeper.getValue(traceSession, counter, generation);
                  }
               }

               if (enabled) {
                  Context handlerContext = registry.context;
                  FbUserSession session = registry.userSession;
                  Preconditions2.checkNotNullAt(handlerContext, 0);
                  Preconditions2.checkNotNullAt(session, 1);
                  JewelVideoCallBackQuickActionHandler handler = new JewelVideoCallBackQuickActionHandler();
                  handler.context = handlerContext;
                  handler.userSession = session;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  registry.videoCallQuickActionHandler = handler;
                  registry.videoHandlerState = LoadState2.LOADED;
               } else {
                  registry.videoHandlerState = LoadState2.FAILED;
               }
            }
         } catch (Exception e) {
            // Only videoHandlerState is marked here; the audio and message states stay as they
            // were.
            registry.videoHandlerState = LoadState2.FAILED;
            throw e;
         } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endTrace(2);
         }
      }

      return registry.videoHandlerState != LoadState2.FAILED;
   }
}
