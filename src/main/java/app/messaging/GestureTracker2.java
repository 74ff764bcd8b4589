/*
 * Turns touch gestures into analytics events and pairs them with later navigation. handleTouch
 * builds a GestureState4 that chains to the previous gesture. It can gather the views under the
 * touch point, logs the gesture, and schedules a delayed GestureRunnable2 when timing is enabled.
 * It may also log a gnv_generic_click event for a recognised target. logGestureEvent later joins
 * the stored navigationEvent and navigationState with currentGesture into one
 * central_gesture_with_nav event and clears both navigation fields once it has decided. Trace and
 * navigation work is posted to the shared Handler.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.dsp.point.DspPointContextHelper;
import com.facebook.analytics.dsp.point.FbPointContextProvider;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.builders.ListBuilder;

public final class GestureTracker2 {
  public final DependencyBag dependencies;
  public final GestureConfig config;
  public final TrackerDependencies handlers;
  public final Context appContext;
  public final LoggerHolder8 lifecycleTracker;
  public final GestureListener4 pointContextProvider;
  public final NavigationListener3 dispatcher;
  /**
   * Most recent gesture from handleTouch. The next GestureState4 receives it as its previous
   * gesture, and logGestureEvent reads its timeout, ad flag and tracking data.
   */
  public GestureState4 currentGesture;
  /**
   * Navigation waiting to be paired with a gesture. logGestureEvent needs this field and
   * navigationState to be non-null, and clears both after logging or after a shouldLog refusal.
   */
  public NavigationSource navigationEvent;
  public SessionSnapshot navigationState;
  /**
   * Controller started by the last handleTouch that ran with timing enabled. logGestureEvent falls
   * back to its module and destination values.
   */
  public GestureController gestureController;
  /**
   * Keyed by gesture session id; handleTouch puts a fresh empty list here for each timed gesture.
   */
  public final Map pendingLoggingMap;

  public GestureTracker2(
      Context context,
      GestureConfig config,
      TrackerDependencies handlers,
      DependencyBag dependencies) {
    this.dependencies = dependencies;
    this.handlers = handlers;
    this.config = config;
    Handler handler = handlers.handler;
    TrackingSettings trackingSettings = config.trackingSettings;
    Context appContext = context;
    // The point-context listener gets the context as passed, while appContext below holds the
    // application context, which must be non-null.
    this.pointContextProvider =
        new GestureListener4(
            appContext,
            handler,
            trackingSettings,
            this,
            handlers.flags);
    this.pendingLoggingMap = new HashMap<>();
    Context applicationContext = context.getApplicationContext();
    Preconditions2.checkNotNull(applicationContext);
    this.appContext = applicationContext;
    Clock clock = handlers.clock;
    EventSource2 eventSource = handlers.eventSource;
    TrackingContext trackingContext = handlers.trackingContext;
    TimingConfig timing = config.timing;
    this.dispatcher = new NavigationListener3(handler, eventSource, timing, trackingContext, clock);
    // The lifecycle tracker is looked up once here; handleTouch reads its lazily created
    // AnalyticsTracker2 on every touch.
    this.lifecycleTracker = (LoggerHolder8) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131489);
  }

  /**
   * Joins the pending navigation with the current gesture into one event. Early returns before the
   * shouldLog check leave navigationEvent and navigationState set, so a later call can still pair
   * them.
   */
  public static final void logGestureEvent(GestureTracker2 tracker) {
    GestureConfig config = tracker.config;
    if (!config.timing.enabled) return;
    NavigationSource navEvt = tracker.navigationEvent;
    if (navEvt == null) return;
    SessionSnapshot navState = tracker.navigationState;
    if (navState == null) return;
    if (config.disabled) return;

    GestureController controller = tracker.gestureController;
    boolean ignoreTimeout = config.ignoreTimeout;
    // A gesture older than its enabled timeout blocks logging. For example, with timeoutMs 2000, a
    // start of 1000 and now at 3500, the elapsed 2500 exceeds 2000 and the method returns.
    if (!ignoreTimeout) {
      GestureState4 curGesture = tracker.currentGesture;
      if (curGesture != null) {
        TimeoutConfig2 timeout = curGesture.timeout;
        if (timeout.enabled) {
          long elapsed = curGesture.clock.now() - curGesture.startTimestamp;
          if (elapsed > timeout.timeoutMs) {
            return;
          }
        }
      }
    }

    SessionSnapshot navState2 = tracker.navigationState;
    Preconditions2.requireNotNull(navState2);
    String eventTargetId = navState2.source.eventTraceId;
    // A missing trace id becomes the empty string so the comparison below still runs. The
    // navigation's target name must equal that id exactly, or nothing is logged.
    if (eventTargetId == null) {
      eventTargetId = "";
    }

    NavigationSource navEvt2 = tracker.navigationEvent;
    Preconditions2.requireNotNull(navEvt2);
    if (!Preconditions2.areEqual(eventTargetId, navEvt2.getTargetName())) {
      return;
    }

    TrackingContext handlerTrackingContext = tracker.handlers.trackingContext;
    GestureState4 pendingState = tracker.currentGesture;

    NavigationSource navEvtCopy = tracker.navigationEvent;
    SessionSnapshot navStateSnapshot = tracker.navigationState;
    if (navStateSnapshot == null) {
      throw CollectionFactory.throwNullIllegalState();
    }

    boolean isAd = pendingState != null ? pendingState.isAd : false;
    if (controller != null) {
      controller.getModuleName();
    }

    AnalyticsLoggerInner2 cfg = AnalyticsLoggerProvider.getMessengerConfigFallback(AppContext2.getSession());
    // Ad gestures log under the secondary category and all others under the default one.
    String eventName = isAd
         ? LoginFlowEvents.SECONDARY
         : LoginFlowEvents.DEFAULT;
    AnalyticsEvent2 base = cfg.createEvent(eventName, "central_gesture_with_nav");
    AnalyticsEvent3 event = new AnalyticsLogger5(base, 26);
    // When the event is sampled out, the pair is still consumed, so it cannot be logged later.
    if (!AnalyticsEvent2.isLoggable(event)) {
      tracker.navigationEvent = null;
      tracker.navigationState = null;
      return;
    }

    List nodes;
    List models;
    List names;
    boolean isFromAd = false;
    String sessionId;
    GestureType gestureType = GestureType.UNDEFINED;
    long timestamp;
    double duration = 0.0;
    float x;
    float y;
    GestureType localGestureType;
    long previousTimestamp;
    // Without a current gesture, every gesture field takes an empty or zero default, and both
    // gesture types stay UNDEFINED.
    if (pendingState != null) {
      gestureType = pendingState.type;
      nodes = ListUtils2.copyNodes(pendingState.nodes);
      models = ListUtils2.copyModels(pendingState.models);
      names = pendingState.classNames();
      isFromAd = pendingState.isAd;
      sessionId = pendingState.sessionId;
      if (navEvtCopy != null) {
        Number navTimestamp = navEvtCopy.getTimestamp();
        if (navTimestamp != null) {
          // Duration is the gap in seconds from gesture start to the navigation timestamp: 12500
          // and 10000 give 2.5. It stays 0.0 when there is no navigation timestamp.
          duration = ((double) navTimestamp.longValue() - pendingState.startTimestamp) / 1000.0;
        }
      }
      timestamp = pendingState.timestamp;
      x = pendingState.coordinateX;
      y = pendingState.coordinateY;
      localGestureType = pendingState.previousType;
      previousTimestamp = pendingState.previousTimestamp;
    } else {
      nodes = DefaultValues.EMPTY_ARRAY;
      models = DefaultValues.EMPTY_ARRAY;
      names = DefaultValues.EMPTY_ARRAY;
      sessionId = "";
      timestamp = 0L;
      x = 0.0F;
      y = 0.0F;
      localGestureType = gestureType;
      previousTimestamp = 0L;
    }

    String controllerModule = "";
    String controllerModuleClass = null;
    if (controller != null) {
      controllerModule = controller.getModuleName();
      controllerModuleClass = controller.getModuleClassName();
    }

    // Each navigation value falls back to the gesture controller's when missing or empty.
    String destModuleName = navEvtCopy != null ? navEvtCopy.getDestModuleName() : null;
    if (destModuleName == null || destModuleName.length() <= 0) {
      destModuleName = null;
      if (controller != null) {
        // Controller values are used only when non-empty, and its getters are dereferenced
        // directly, so they must not return null. An empty value leaves the field null rather than
        // empty.
        String destCand = controller.getDestModuleName();
        if (destCand.length() > 0) {
          destModuleName = destCand;
        }
      }
    }

    String destModuleClass = navEvtCopy != null ? navEvtCopy.getDestModuleClassName() : null;
    if (destModuleClass == null || destModuleClass.length() <= 0) {
      destModuleClass = null;
      if (controller != null) {
        String destClassCand = controller.getDestModuleClassName();
        if (destClassCand.length() > 0) {
          destModuleClass = destClassCand;
        }
      }
    }

    String destUri = navEvtCopy != null ? navEvtCopy.getDestUri() : null;
    if (destUri == null || destUri.length() <= 0) {
      destUri = null;
      if (controller != null) {
        String destUriCand = controller.getDestUri();
        if (destUriCand.length() > 0) {
          destUri = destUriCand;
        }
      }
    }

    String sourceModuleNameFromNav = navEvtCopy != null ? navEvtCopy.getModuleName() : null;
    if (sourceModuleNameFromNav == null || sourceModuleNameFromNav.length() <= 0) {
      sourceModuleNameFromNav = null;
      if (controller != null) {
        String moduleNameCandidate = controller.getModuleName();
        if (moduleNameCandidate.length() > 0) {
          sourceModuleNameFromNav = moduleNameCandidate;
        }
      }
    }

    String sourceModuleClassFromNav = navEvtCopy != null ? navEvtCopy.getModuleClassName() : null;
    if (sourceModuleClassFromNav == null || sourceModuleClassFromNav.length() <= 0) {
      sourceModuleClassFromNav = null;
      if (controller != null) {
        String moduleClassCandidate = controller.getModuleClassName();
        if (moduleClassCandidate.length() > 0) {
          sourceModuleClassFromNav = moduleClassCandidate;
        }
      }
    }

    // Gesture-side fields come from the current gesture and controller, and class names pass
    // through the resolver before logging.
    event.builder.putList("gesture_tracking_nodes", nodes);
    event.builder.putList("gesture_tracking_models", models);
    ClassNameResolver resolver = handlerTrackingContext.classNameResolver;
    List resolvedClassNames = resolver.resolveClassNames(names);
    event.builder.putList("gesture_class_names", resolvedClassNames);
    event.putString("gesture_module", controllerModule);
    event.putBoolean("gesture_is_ad", isFromAd);
    event.putString("gesture_session_id", sessionId);
    event.putString("gesture_module_class", controllerModuleClass);
    event.putLong("gesture_timestamp", timestamp);
    event.putEnum(localGestureType, "previous_gesture_type");
    event.putLong("previous_gesture_timestamp", previousTimestamp);
    String navEventName = navEvtCopy != null ? navEvtCopy.getEventName() : null;
    event.putString("nav_event_name", navEventName);
    event.putString("nav_source_module", sourceModuleNameFromNav);
    event.putString("nav_source_module_class", sourceModuleClassFromNav);
    event.putString("nav_dest_module", destModuleName);
    event.putString("nav_dest_module_class", destModuleClass);
    // The destination URI is logged through the resolver, not as chosen above.
    event.putString("nav_dest_uri", resolver.resolveUri(destUri));
    String manualLoggingReason = navEvtCopy != null ? navEvtCopy.getManualLoggingReason() : null;
    event.putString("nav_manual_logging_reason", manualLoggingReason);
    LazyValue4 dscp = ListUtils2.lazyEmpty;
    // The al_ fields describe the navigation state snapshot: its source nodes, items, enabled flag
    // and trace id.
    LoggerState sourceState = navStateSnapshot.source;
    ArrayList alTrackingNodes = ListUtils2.copyNodes(ListBuilder.buildList(sourceState.nodes));
    event.builder.putList("al_tracking_nodes", alTrackingNodes);
    List alTrackings = navStateSnapshot.items;
    event.builder.putList("al_trackings", alTrackings);
    boolean alIsAd = navStateSnapshot.enabled;
    event.putBoolean("al_is_ad", alIsAd);
    String dsp = sourceState.eventTraceId;
    if (dsp == null) {
      dsp = "";
    }
    event.putString("al_event_trace_id", dsp);
    event.putEnum(gestureType, "gesture_type");
    // The timing helper gets the event together with the navigation, duration and touch
    // coordinates. Its returned string is then written under the manual logging reason key.
    String clickTimeLog = GestureTimingLogger.logGestureTiming(event, navEvtCopy, duration, x, y);
    event.putString("nav_manual_logging_reason", clickTimeLog);
    if (pendingState != null) {
      String clickHandler = pendingState.clickHandler;
      if (clickHandler != null) {
        event.putString("gesture_click_handler", clickHandler);
      }
    }
    // The navigation chain is fetched from the supplier only when the tracking context allows it.
    if (!handlerTrackingContext.skipNavChain) {
      event.putString("nav_chain", (String) handlerTrackingContext.navChainSupplier.get());
    }
    event.log();
    // Clearing after logging means each navigation pair is reported at most once.
    tracker.navigationEvent = null;
    tracker.navigationState = null;
  }

  @NeverInline
  public final void postEvent(TraceEvent3 e){
      // Hands the trace event to an EventRunnable on the tracker's handler, so it is processed on
      // that handler's thread rather than the caller's.
      Handler h = handlers.handler;
      EventRunnable handler = new EventRunnable(e, this);
      h.post(handler);
  }

  public final void onNavigation(NavigationSource navigation) {
      // Reports one navigation to two places: a PostRunnable4 on the handler and a
      // NavigationCallback2 on the lazily obtained scheduler. This method does not fix the order
      // in which the two run.
      Handler handler2 = handlers.handler;
      PostRunnable4 event = new PostRunnable4(this, navigation);
      handler2.post(event);
      Object obj = handlers.schedulerLazy.value.get();
      Scheduler2 scheduler = (Scheduler2)obj;
      NavigationCallback2 navigationCallback = new NavigationCallback2(this, navigation);
      scheduler.post(navigationCallback);
  }

  public boolean handleTouch(
      MotionEvent motionEvent, GestureType gestureType, long gestureDurationMs, boolean shouldCapturePoints) {
    // Records one touch as the new current gesture and always returns true. currentGesture changes
    // only at the end, so the constructor still receives the gesture before this one. Both
    // logGesture calls see the views captured here.
    TrackerDependencies deps = this.handlers;
    Clock clock = deps.clock;
    GestureState4 previousGesture = this.currentGesture;
    GestureConfig config = this.config;
    TimeoutConfig2 timeout = config.timeout;
    GestureState4 gestureState = new GestureState4(motionEvent, previousGesture, timeout, gestureType, clock, gestureDurationMs);
    // View capture needs both the flag and a motion event; a null event skips straight to logging
    // with no captured views.
    if (shouldCapturePoints) {
      boolean proceed = motionEvent != null;
      if (proceed) {
        FbPointContextProvider pointContextProvider = deps.pointProvider;
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        FbActivityTracker activityTracker = pointContextProvider.activityTracker;
        Activity activity = activityTracker.getCurrentActivity();
        PointContextSource contextSource = pointContextProvider.pointContextSource;
        // With no current activity, nothing is captured and a warning is logged.
        if (activity != null) {
          FragmentCollector instance = FragmentCollector.instance;
          List fragments;
          // Only a FragmentActivity yields fragments here; other activities go straight to the
          // activity window.
          if (!(activity instanceof FragmentActivity)) {
            fragments = DefaultValues.EMPTY_ARRAY;
          } else {
            ArrayList collected = new ArrayList<>();
            List managerFragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            Preconditions2.checkNotNull(managerFragments);
            FragmentCollector.collectFragments(instance, managerFragments, collected);
            fragments = Collections.unmodifiableList(collected);
          }
          // The topmost dialog fragment's window wins over the activity's window.
          View container = null;
          // Walking from the end prefers the last collected fragment. For a dialog window, the
          // content view's root is used when present, else the decor view.
          int idx = fragments.size() - 1;
          while (idx >= 0) {
            int nextIdx = idx - 1;
            Fragment fragment = (Fragment) fragments.get(idx);
            if (fragment instanceof DialogFragment2) {
              DialogFragment2 dialogFragment = (DialogFragment2) fragment;
              Preconditions2.checkNotNullAt(dialogFragment, 0);
              Dialog dialog = dialogFragment.getDialog();
              if (dialog != null) {
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                  View decor = dialogWindow.getDecorView();
                  Preconditions2.checkNotNull(decor);
                  View content = decor.findViewById(android.R.id.content);
                  if (content == null || content.getRootView() == null) {
                    container = decor;
                    break;
                  }
                  View rootView = content.getRootView();
                  if (rootView != null) {
                    container = rootView;
                    break;
                  }
                }
              }
            }
            idx = nextIdx;
          }
          // Falls back to the activity's root view. A window-less activity turns off capture for
          // this touch.
          if (container == null) {
            Window activityWindow = activity.getWindow();
            if (activityWindow == null) {
              Logger4.warn(FbPointContextProvider.class, "valid container unavailable");
              proceed = false;
            } else {
              View decor = activityWindow.getDecorView();
              Preconditions2.checkNotNull(decor);
              View content = decor.findViewById(android.R.id.content);
              if (content != null && content.getRootView() != null) {
                decor = content.getRootView();
              }
              container = decor;
              if (container == null) {
                Logger4.warn(FbPointContextProvider.class, "valid container unavailable");
                proceed = false;
              } else {
                proceed = true;
              }
            }
          }
          if (proceed) {
            PointContextCollector delegate = new PointContextCollector(contextSource);
            // Collection runs at raw screen coordinates against the chosen container, and the
            // delegate accumulates the results read below.
            DspPointContextHelper.collectPointContext(container, null, delegate, contextSource, new PointContextDelegate(contextSource), rawX, rawY);
            RootNode root = delegate.root;
            // Node, identifier, ad and metadata extraction run only when a root was found.
            if (root != null) {
              delegate.pendingItems.addAll(TrackingExtractor.extractNodes(root));
              List headers = delegate.headers;
              headers.addAll(TrackingExtractor.extractIdentifiers(root));
              // The ad flag is derived from the identifier list.
              delegate.selected = ListUtils2.isAd(headers);
              Iterator iterator = headers.iterator();
              ContentLikeState parsedMetadata = null;
              // The first identifier that parses decides; malformed payloads are skipped.
              while (iterator.hasNext()) {
                AdIdentifiers identifier = (AdIdentifiers) iterator.next();
                String raw = identifier.raw;
                if (raw != null) {
                  BuiltResult built;
                  try {
                    built = ContextualParser.getInstance().parse(raw);
                  } catch (IOException ignored) {
                    continue;
                  }
                  // A null parse result still ends the search and leaves metadata null.
                  if (built != null) {
                    parsedMetadata = new ContentLikeState(root, built);
                  }
                  break;
                }
              }
              delegate.metadata = parsedMetadata;
            }
            // Delegate headers become the gesture's models and pendingItems its nodes; everything
            // is appended or put into the new state.
            List targets = delegate.headers;
            List ancestors = delegate.pendingItems;
            boolean containsAd = delegate.selected;
            List extracted = delegate.items;
            ContentLikeState metadata = delegate.metadata;
            Map metadataMap = delegate.extras;
            String clickHandler = delegate.title;
            List parentChain = delegate.footers;
            List viewChain = delegate.actions;
            gestureState.nodes.addAll(ancestors);
            gestureState.models.addAll(targets);
            gestureState.content = metadata;
            gestureState.points.addAll(extracted);
            gestureState.isAd = containsAd;
            gestureState.refMap.putAll(metadataMap);
            gestureState.clickHandler = clickHandler;
            gestureState.footers.addAll(parentChain);
            gestureState.actions.addAll(viewChain);
          }
        } else {
          Logger4.warn(FbPointContextProvider.class, "valid container unavailable");
        }
      }
    }
    TrackingSettings settings = config.trackingSettings;
    // With emitEvents on, the gesture is logged here and again at the end of this method.
    if (config.emitEvents) {
      AnalyticsTracker2 tracker = (AnalyticsTracker2) lifecycleTracker.trackerLazy.value.get();
      MessengerEventLogger logger = tracker.eventLogger;
      logger.logGesture(gestureState);
    }
    TimingConfig timing = config.timing;
    EventSource2 eventSource = deps.eventSource;
    GestureController controller = new GestureController(eventSource);
    // When timing is enabled, the new controller is started and kept, and a pending list is
    // registered for the session. A GestureRunnable2 then runs after delayMs, which is 500 ms with
    // the default TimingConfig.
    if (timing.enabled) {
      controller.start();
      this.gestureController = controller;
      pendingLoggingMap.put(gestureState.sessionId, new ArrayList<Object>());
      Handler delayed = deps.handler;
      boolean logGestures = config.logGestures;
      GestureRunnable2 delayedTask = new GestureRunnable2(controller, gestureState, this, 0, logGestures);
      delayed.postDelayed(delayedTask, timing.delayMs);
    }
    // Three strategies find the clicked target, and each is tried only when the one before it
    // found none.
    if (settings.enabled) {
      Object flagValue = deps.flags.get();
      // Clicked target lookup: configured ids first, then reference mapping, then click descriptors.
      KeyedRef identified = null;
      // Configured ids are tried in map order. For each id, points are scanned from the last one
      // back and matched on view id or view name.
      Iterator descIter = settings.descriptionsById.entrySet().iterator();
      while (identified == null && descIter.hasNext()) {
        Map.Entry descriptiveClickEntry = (Map.Entry)descIter.next();
        String targetClickId = (String)descriptiveClickEntry.getKey();
        Preconditions2.checkNotNullAt(targetClickId, 0);
        List clickables = gestureState.points;
        for (int index = clickables.size() - 1; index >= 0; index--) {
          EntryRef cachedClickRef = (EntryRef)clickables.get(index);
          if (targetClickId.equals(cachedClickRef.viewId) || targetClickId.equals(cachedClickRef.viewName)) {
            String descriptiveClickTitle = (String)descriptiveClickEntry.getValue();
            identified = new KeyedRef(cachedClickRef, descriptiveClickTitle);
            break;
          }
        }
      }
      if (identified == null) {
        // Reference mapping runs only when the mapping is non-empty. The first node whose string
        // form resolves wins, and its point comes from refMap and may be null.
        Map refMapping = settings.refMapping;
        if (!refMapping.isEmpty()) {
          Map refExtrasMap = gestureState.refMap;
          Iterator refIter = CollectionUtils.toList(gestureState.nodes).iterator();
          while (refIter.hasNext()) {
            CountedRef ref = (CountedRef) refIter.next();
            String resolved = CollectionFactory.resolveMapping(ref.ref.toString(), refMapping);
            if (resolved != null) {
              EntryRef cachedClickRef = (EntryRef)refExtrasMap.get(ref);
              identified = new KeyedRef(cachedClickRef, resolved);
              break;
            }
          }
        }
      }
      if (identified == null) {
        Iterator iter3 = settings.clickDescriptors.iterator();
        while (identified == null && iter3.hasNext()) {
          ClickDescriptor descriptor = (ClickDescriptor)iter3.next();
          String allow = descriptor.allowlist;
          // A descriptor with a non-empty allowlist applies only when that allowlist equals the
          // current flag value.
          if (!StringUtils.isNullOrEmpty(allow) && !allow.equals(flagValue)) {
            continue;
          }
          String selector = descriptor.selector;
          List clickables = gestureState.points;
          EntryRef match = null;
          // The timeout's dismissable flag selects the matching mode: a pattern match on the label
          // when set, otherwise exact equality with the selector.
          if (gestureState.timeout.dismissable) {
            PatternMatcher matcher = new PatternMatcher(selector);
            for (int index = MiscUtils.lastIndex(clickables); index >= 0; index--) {
              EntryRef candidate = (EntryRef)clickables.get(index);
              String label = candidate.label;
              if (label != null && matcher.matches(label)) {
                match = candidate;
                break;
              }
            }
          } else {
            for (int index = MiscUtils.lastIndex(clickables); index >= 0; index--) {
              EntryRef candidate = (EntryRef)clickables.get(index);
              if (selector.equals(candidate.label)) {
                match = candidate;
                break;
              }
            }
          }
          if (match != null) {
            identified = new KeyedRef(match, descriptor.description);
          }
        }
        // If nothing matched and generic clicks are allowed, a target without a view is reported
        // as generic_click.
        if (identified == null && settings.allowGenericClick) {
          identified = new KeyedRef(null, "generic_click");
        }
      }
      if (identified != null) {
        TrackingContext tc = deps.trackingContext;
        TraceEvent3 currentEvent = eventSource.currentEvent();
        boolean bool = gestureState.isAd;
        AnalyticsLoggerInner2 cfg = AnalyticsLoggerProvider.getMessengerConfigFallback(AppContext2.getSession());
        String eventCategory = bool
            ? LoginFlowEvents.SECONDARY
            : LoginFlowEvents.DEFAULT;
        String eventName = "gnv_generic_click";
        AnalyticsEvent2 ev = cfg.createEvent(eventCategory, eventName);
        AnalyticsEvent3 wrapped = new AnalyticsLogger5(ev, 118);
        // All click fields are built only when the event passes sampling.
        boolean log = AnalyticsEvent2.isLoggable(wrapped);
        if (log) {
          EntryRef ref = identified.ref;
          Boolean clickedIsEnabled = null;
          Boolean clickedIsSelected = null;
          Long clickedOriginX = null;
          Long targetOriginY = null;
          Long boxedWidth = null;
          Long boxedHeight = null;
          Double alphaDouble = null;
          // Without a point, as for generic clicks or references missing from refMap, every
          // clicked_target field is logged as null.
          if (ref != null) {
            Long boxedX;
            Long boxedY;
            clickedIsEnabled = ref.enabled;
            clickedIsSelected = ref.selected;
            boxedX = MiscUtils.toBoxedLong(ref.originX);
            boxedY = MiscUtils.toBoxedLong(ref.originY);
            boxedWidth = MiscUtils.toBoxedLong(ref.width);
            boxedHeight = MiscUtils.toBoxedLong(ref.height);
            alphaDouble = (double)ref.alpha;
            clickedOriginX = boxedX;
            targetOriginY = boxedY;
          }
          long ownerId = 0L;
          long newOwnerId = 0L;
          Boolean isLiked = null;
          Boolean contentFlag = null;
          ContentLikeState contentLikeState = gestureState.content;
          // Content permission flags are false when content metadata exists and null otherwise;
          // the content ids stay 0 without it.
          if (contentLikeState != null) {
            ownerId = contentLikeState.ownerId;
            newOwnerId = contentLikeState.newOwnerId;
            isLiked = contentLikeState.isLiked;
            contentFlag = false;
          }
          AnalyticsTracker2 triggerTracker = tc.analyticsTracker;
          String triggerId = null;
          if (triggerTracker != null) {
            triggerId = triggerTracker.getTriggerId(TriggerTypes.CLICK_TRIGGER);
          }
          wrapped.putString("purpose", "mutation_2nd_channel");
          wrapped.putString("clicked_target_description", identified.description);
          wrapped.putBoolean("clicked_target_is_enabled", clickedIsEnabled);
          wrapped.putBoolean("clicked_target_is_selected", clickedIsSelected);
          wrapped.putLong("clicked_target_origin_x", clickedOriginX);
          wrapped.putLong("clicked_target_origin_y", targetOriginY);
          wrapped.putLong("clicked_target_width", boxedWidth);
          wrapped.putLong("clicked_target_height", boxedHeight);
          wrapped.builder.putDouble("clicked_target_alpha", alphaDouble);
          // A missing current event gives an empty module and an empty module class.
          String moduleName = currentEvent != null ? currentEvent.module : null;
          if (moduleName == null) {
            moduleName = "";
          }
          wrapped.putString("module", moduleName);
          String moduleClass = currentEvent != null ? currentEvent.moduleClass : "";
          wrapped.putString("module_class", moduleClass);
          wrapped.putLong("content_id", ownerId);
          wrapped.putLong(StringTable5.lookupString(474), newOwnerId);
          wrapped.putBoolean("content_is_liked", isLiked);
          wrapped.putBoolean("content_is_saved", null);
          wrapped.putBoolean("content_can_save", contentFlag);
          wrapped.putBoolean("content_can_comment", contentFlag);
          wrapped.putBoolean("content_can_share", contentFlag);
          wrapped.builder.putList("recipient_users", null);
          ArrayList tracking = ListUtils2.copyNodes(gestureState.nodes);
          wrapped.builder.putList("tracking_nodes", tracking);
          ArrayList models = ListUtils2.copyModels(gestureState.models);
          wrapped.builder.putList("tracking_models", models);
          List classNames = gestureState.classNames();
          List resolved = tc.classNameResolver.resolveClassNames(classNames);
          wrapped.builder.putList("class_names", resolved);
          wrapped.putEnum(gestureState.type, "gesture_type");
          wrapped.putLong("tap_index", null);
          wrapped.putLong("gesture_timestamp", gestureState.timestamp);
          wrapped.putLong("gesture_duration", gestureState.duration);
          Double coordinateX = (double) gestureState.coordinateX;
          wrapped.builder.putDouble("gesture_coordinate_x", coordinateX);
          Double coordinateY = (double) gestureState.coordinateY;
          wrapped.builder.putDouble("gesture_coordinate_y", coordinateY);
          wrapped.putEnum(gestureState.previousType, "previous_gesture_type");
          wrapped.putLong("previous_gesture_timestamp", gestureState.previousTimestamp);
          CorrelationIdProvider ids = tc.correlationIds;
          if (ids != null) {
            String correlationId = ids.getCorrelationId();
            wrapped.putString("correlation_id", correlationId);
          }
          if (triggerId != null) {
            wrapped.putString("trigger_id", triggerId);
          }
          if (!tc.skipNavChain) {
            wrapped.putString("nav_chain", (String) tc.navChainSupplier.get());
          }
          wrapped.log();
          // The trigger fires only after the event is logged, and only when a trigger id was
          // obtained, which implies triggerTracker was non-null.
          if (triggerId != null) {
            triggerTracker.trigger(null, triggerId, null);
          }
        }
      }
    }
    // Every touch is logged to the lifecycle tracker's event logger here, whatever emitEvents
    // says, before it becomes the current gesture.
    AnalyticsTracker2 finalTracker = (AnalyticsTracker2) lifecycleTracker.trackerLazy.value.get();
    finalTracker.eventLogger.logGesture(gestureState);
    this.currentGesture = gestureState;
    return true;
  }
}
