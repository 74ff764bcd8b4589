/*
 * Builds the side chat surface for a list of thread views. For each thread followed by an AI
 * thread (per isAiOrMetaAi), it assembles glow, handle bar and education pill layers, gated by
 * mobile config flags, and keys them by thread index. createSurface then adds optional page
 * overlay and dim effects, chooses a plain or scaled swipe configuration, and wraps everything
 * with a touch handler and a swipe interceptor that call back into isTouchInsidePill. The layer
 * and animation maps register the same side chat view state for both the real and the optimistic
 * thread types. threadViewDataList and mobileConfigFlags must be set before createSurface runs.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewData;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MetaAiSideChatController implements SideChatSurfaceProvider {
   public ServiceLocator7 gatekeeperFlags;
   /**
    * Iterated in order by createSurface; each element is cast to ThreadViewData, and its list
    * position becomes the layer index.
    */
   public List threadViewDataList;
   /**
    * Resolved before each config read here, and also read by the touch handler and swipe
    * interceptor through their owner reference.
    */
   public ServiceLocator7 mobileConfigFlags;

   // True when the point lies on the side chat pill or on the handle bar, with both hit areas scaled by hitScale.
   public static final boolean isTouchInsidePill(View root, float x, float y, float hitScale) {
      // Both views are looked up by the tags that createSurface gives the pill and the handle bar,
      // and either may be absent.
      View pill = root.findViewWithTag("meta_ai_side_chat_pill");
      View handleBar = root.findViewWithTag("meta_ai_side_chat_handle_bar");
      int pillWidth;
      // A missing view gets a zero hit size. The measured size is scaled and truncated, so a 200
      // by 60 pill at 0.5 becomes 100 by 30.
      if (pill != null) {
         pillWidth = (int)(ViewUtils2.getViewWidth(pill) * hitScale);
      } else {
         pillWidth = 0;
      }

      int pillHeight;
      if (pill != null) {
         pillHeight = (int)(ViewUtils2.getViewHeight(pill) * hitScale);
      } else {
         pillHeight = 0;
      }

      int handleBarWidth;
      if (handleBar != null) {
         handleBarWidth = (int)(ViewUtils2.getViewWidth(handleBar) * hitScale);
      } else {
         handleBarWidth = 0;
      }

      int handleBarHeight;
      if (handleBar != null) {
         handleBarHeight = (int)(ViewUtils2.getViewHeight(handleBar) * hitScale);
      } else {
         handleBarHeight = 0;
      }

      // Both areas are tested before the results are combined, so a point in either one counts.
      boolean insidePill = TouchHitTester.isTouchInside(pill, x, y, pillWidth, pillHeight);
      boolean insideHandleBar = TouchHitTester.isTouchInside(handleBar, x, y, handleBarWidth, handleBarHeight);
      return insidePill || insideHandleBar;
   }

   @Override
   public Map getOptimisticLayers() {
      // The optimistic thread type gets a single layer spec whose callback is built with id 0,
      // separate from the id 1 callback used for the real side chat layer.
      Map layers = CoroutineUtils.newLinkedHashMap();
      ThreadType5 type = ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT;
      SideChatLayerCallback callback = new SideChatLayerCallback(this, 0);
      LayerSpec spec = new LayerSpec();
      spec.callback = callback;
      layers.put(type, spec);
      return layers;
   }

   @Override
   public Map getSideChatAnimations() {
      Map animations = CoroutineUtils.newLinkedHashMap();
      ThreadType5 type = ThreadType5.META_AI_SIDE_CHAT;
      ThreadViewState5 state = ThreadViewState5.SIDE_CHAT;
      ThreadSummaryMode summaryMode = ThreadSummaryMode.META_AI_SIDE_CHAT;
      // Real and optimistic side chat threads share the same state and summary pair, so both
      // animate into the side chat view.
      animations.put(type, Pair2.of(state, summaryMode));
      animations.put(ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT, Pair2.of(state, summaryMode));
      return animations;
   }

   @Override
   public Map getSideChatLayers() {
      ThreadType5 type = ThreadType5.META_AI_SIDE_CHAT;
      SideChatLayerCallback callback = new SideChatLayerCallback(this, 1);
      LayerSpec spec = new LayerSpec();
      spec.callback = callback;
      return MapFactory.singletonMap(type, spec);
   }

   @Override
   public SideChatSurface createSurface(Context context, FbUserSession session, Integer mode) {
      // Fetched once and shared by every handle bar and glow built in the loop; the pill fetches
      // its own scheme below.
      MigColorScheme colorScheme = (MigColorScheme)ServiceLocator5.getInstance(82400);
      LinkedHashMap layersByIndex = CoroutineUtils.newLinkedHashMap();
      // Lazy opener bound to this session, handed to the open and swipe callbacks of every layer.
      ServiceLocator7 sideChatOpener = ServiceLocator4.lazyForSession(session, 66223);
      List threads = this.threadViewDataList;
      int index = 0;

      for(Object thread : threads) {
         int nextIndex = index + 1;
         // index only goes negative after int overflow, and in that case the guard throws before
         // any layers are built.
         if (index < 0) {
            IterationGuard.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         AbstractCollection layers = CollectionFactory.newArrayList();
         // True unless this is the last thread. Layers for a position are built only when the next
         // thread is an AI thread: with threads [A, B] where B is AI, index 0 gets layers and
         // index 1 gets none.
         boolean hasNext = IterationGuard.isLessThan(index, DrawableFactory.sizeMinus(threads, 1));
         EducationPillManager pillManager = (EducationPillManager)ServiceLocator4.getForSession(session, 180788);
         if (hasNext) {
            ThreadViewData nextThread = (ThreadViewData)threads.get(nextIndex);
            if (nextThread.threadSummary.threadKey.isAiOrMetaAi()) {
               // The eligibility event is logged for every qualifying position before any flag is
               // checked, so it fires even when no layer ends up being added.
               AnalyticsContext2 analytics = (AnalyticsContext2)ServiceLocator6.getInstance(180785);
               ThreadLoggingInfo threadInfo = analytics.threadInfo;
               AnalyticsEvent event = ThreadStateFactory.createWithFlag(analytics.surface, false);
               AnalyticsKey threadIdKey = AnalyticsKey.ThreadId;
               String threadId = threadInfo.threadId;
               String loggedThreadId = threadId;
               // A null thread id is logged as an empty value instead of null.
               if (threadId == null) {
                  loggedThreadId = "";
               }

               event.put(threadIdKey, loggedThreadId);
               AnalyticsContext2.putField(analytics, event, AnalyticsKey.Target, "eligible_thread");
               AnalyticsContext2.addThreadInfo(threadInfo, event);
               event.log();
               ServiceLocator7.resolve(this.mobileConfigFlags);
               boolean sideChatEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320919219945868L);
               boolean glowEnabled = false;
               // The glow flag is read only when the side chat flag is on; otherwise glow stays
               // off.
               if (sideChatEnabled) {
                  glowEnabled = CoroutineUtils.checkFlag(MobileConfigProvider.get(), 36320919221649813L);
               }

               ServiceLocator7.resolve(this.mobileConfigFlags);
               int handleBarSize = CoroutineUtils.getInt(MobileConfigProvider.get(), 36602394198874427L);
               SessionCheckFactory sessionCheck = new SessionCheckFactory(2, colorScheme, pillManager, glowEnabled);
               SideChatOpenCallback openCallback = new SideChatOpenCallback(index, 1, sideChatOpener, this);
               EducationGate handleBarGate = (EducationGate)ServiceLocator7.resolve(this.mobileConfigFlags);
               // The handle bar is always built here, even when it is not added as a layer,
               // because the glow and the pill both hold a reference to it.
               HandleBarLayer handleBar = new HandleBarLayer();
               handleBar.tag = "meta_ai_side_chat_handle_bar";
               handleBar.sessionCheck = sessionCheck;
               handleBar.mode = LazyMode.DEFAULT;
               handleBar.onClick = openCallback;
               handleBar.size = handleBarSize;
               handleBar.animationDurationMs = 1000L;
               handleBar.educationGate = handleBarGate;
               handleBar.session = session;
               handleBar.handler = CollectionFactory.newHandler();
               GlowLayer glow;
               // The glow needs both its flag and an eligible pill manager; otherwise glow stays
               // null and is left out of the pill's extra layers.
               if (glowEnabled && pillManager.isEligible()) {
                  ServiceLocator7.resolve(this.mobileConfigFlags);
                  ((MobileConfigUnsafeContext)MobileConfigProvider.get()).getLong(36602394198481209L);
                  ServiceLocator7.resolve(this.mobileConfigFlags);
                  if (MobileConfigUnsafeContext.isEnabled(36320919219945868L)) {
                     ViewUtils2.setUnsafeLong(MobileConfigProvider.get(), 36320919220404626L);
                  }

                  int glowColor = colorScheme.resolveColor(new ColorRange(855638016, 872415231));
                  EducationGate glowGate = (EducationGate)ServiceLocator7.resolve(this.mobileConfigFlags);
                  // Swipe callback built with mode 2, unlike the pill's mode 1 callback, but
                  // sharing the same index, manager and opener.
                  PillSwipeCallback glowSwipe = new PillSwipeCallback(index, 2, this, pillManager, sideChatOpener);
                  GlowLayer glowLayer = new GlowLayer();
                  glowLayer.tag = "meta_ai_glow";
                  glowLayer.onSwipe = glowSwipe;
                  glowLayer.pillManager = pillManager;
                  glowLayer.color = glowColor;
                  glowLayer.handleBar = handleBar;
                  glowLayer.animationDurationMs = 1000L;
                  glowLayer.educationGate = glowGate;
                  glowLayer.session = session;
                  glowLayer.horizontalExtent = 80;
                  glowLayer.verticalExtent = 80;
                  glowLayer.alpha = 0.7F;
                  glowLayer.handler = CollectionFactory.newHandler();
                  layers.add(glowLayer);
                  glow = glowLayer;
               } else {
                  glow = null;
               }

               ServiceLocator7.resolve(this.mobileConfigFlags);
               // The handle bar becomes a layer of its own only when the side chat flag and its
               // own flag are both on.
               if (MobileConfigUnsafeContext.isEnabled(36320919219945868L) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320919220339089L)) {
                  layers.add(handleBar);
               }

               ServiceLocator7.resolve(this.mobileConfigFlags);
               // The pill needs the same side chat flag plus its own flag; its extra layers hold
               // the handle bar and, if one was built, the glow.
               if (MobileConfigUnsafeContext.isEnabled(36320919219945868L) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320919220273552L)) {
                  ArrayList pillLayers = IterationGuard.asList(new SideChatLayer[]{handleBar});
                  if (glow != null) {
                     pillLayers.add(glow);
                  }

                  MigColorScheme pillColorScheme = (MigColorScheme)ServiceLocator5.getInstance(82400);
                  // The pill is tied to the current thread's key, not to the following AI thread
                  // that qualified this position.
                  ThreadKey threadKey = ((ThreadViewData)threads.get(index)).threadSummary.threadKey;
                  EducationGate pillGate = (EducationGate)ServiceLocator7.resolve(this.mobileConfigFlags);
                  ServiceLocator7.resolve(this.mobileConfigFlags);
                  long pillDuration = CoroutineUtils.getLong(MobileConfigProvider.get(), 36602394198481209L);
                  PillSwipeCallback pillSwipe = new PillSwipeCallback(index, 1, this, pillManager, sideChatOpener);
                  // Boxed here, so durationMs is never null for pills built by this method, and
                  // the pill controller's 4000 and 5000 ms fallbacks do not apply to them.
                  Long pillDurationMs = pillDuration;
                  Preconditions2.requireColorScheme(pillColorScheme);
                  Preconditions2.requireThreadKey(threadKey);
                  Preconditions2.requirePillManager(pillManager);
                  Preconditions2.requireEducationGate(pillGate);
                  SideChatPillController pill = new SideChatPillController();
                  pill.viewTag = "meta_ai_side_chat_pill";
                  pill.userSession = session;
                  pill.colorScheme = pillColorScheme;
                  pill.threadKey = threadKey;
                  pill.pillController = pillManager;
                  pill.educationGate = pillGate;
                  pill.swipeCallback = pillSwipe;
                  pill.durationMs = pillDurationMs;
                  pill.extraLayers = pillLayers;
                  // autoHideDelayMs becomes the delay before an eligible pill is first shown.
                  // shownAtMillis becomes the education hide delay and the amount schedulePillHide
                  // subtracts from durationMs.
                  pill.shownAtMillis = 1000L;
                  pill.autoHideDelayMs = 1000L;
                  pill.handler = CollectionFactory.newHandler();
                  pill.labelProvider = ActionEntry.createFunction(pill, 78);
                  layers.add(pill);
               }
            }
         }

         // Positions whose flags produced no layer get no entry, so the map holds only indexes
         // that have something to draw.
         if (!layers.isEmpty()) {
            ProviderFactory.putAtIndex(layers, layersByIndex, index);
         }

         index = nextIndex;
      }

      ArrayList effects = CollectionFactory.newArrayList();
      ServiceLocator7.resolve(this.mobileConfigFlags);
      float overlayAlpha;
      // Alpha is zero when the side chat flag is off, and the overlay is added only for an alpha
      // above zero.
      if (!CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320919219945868L)) {
         overlayAlpha = 0.0F;
      } else {
         overlayAlpha = (float)CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344150651516L);
      }

      if (overlayAlpha > 0.0F) {
         int overlayColor = ColorResolver6.INSTANCE.resolve(context);
         DispatchLambda9 overlayAction = DispatchLambda9.create(19);
         PageOverlayEffect overlay = new PageOverlayEffect();
         overlay.name = "page_overlay";
         overlay.color = overlayColor;
         overlay.alpha = overlayAlpha;
         overlay.onApply = overlayAction;
         effects.add(overlay);
      }

      ServiceLocator7.resolve(this.mobileConfigFlags);
      // Dim uses the same gate and is added only for a positive amount; when both effects apply,
      // the overlay comes first.
      if (MobileConfigUnsafeContext.isEnabled(36320919219945868L)) {
         float dimAmount = (float)CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344150585979L);
         if (dimAmount > 0.0F) {
            DispatchLambda9 dimAction = DispatchLambda9.create(18);
            DimEffect dim = new DimEffect();
            dim.amount = dimAmount;
            dim.onApply = dimAction;
            effects.add(dim);
         }
      }

      ServiceLocator7.resolve(this.mobileConfigFlags);
      SwipeConfig swipeConfig;
      // The scaled configuration needs the side chat flag and a second flag. It keeps the same
      // effects and layers and adds fixed scale, offset and threshold fractions.
      if (MobileConfigUnsafeContext.isEnabled(36320919219945868L) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36320919220404626L)) {
         ScaledSwipeConfig scaledConfig = new ScaledSwipeConfig(effects, layersByIndex);
         swipeConfig = scaledConfig;
         scaledConfig.scale = 0.98F;
         scaledConfig.offsetFraction = 0.1F;
         scaledConfig.thresholdFraction = 0.05F;
         scaledConfig.effects = effects;
         scaledConfig.layers = layersByIndex;
      } else {
         swipeConfig = new SwipeConfig(effects, layersByIndex);
      }

      // mode is passed on from the caller unchanged and may be null.
      SwipeSettings settings = new SwipeSettings(0);
      settings.mode = mode;
      settings.config = swipeConfig;
      // Both handlers keep this controller, so they read mobileConfigFlags at touch time rather
      // than at surface creation.
      SideChatTouchHandler touchHandler = new SideChatTouchHandler(session, this);
      SideChatSwipeInterceptor swipeInterceptor = new SideChatSwipeInterceptor(this);
      Integer surfaceType = 1;
      SideChatSurface surface = new SideChatSurface(0);
      surface.surfaceType = surfaceType;
      surface.swipeSettings = settings;
      surface.swipeInterceptor = swipeInterceptor;
      surface.touchHandler = touchHandler;
      return surface;
   }
}
