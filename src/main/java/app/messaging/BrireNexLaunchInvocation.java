/*
 * Runs one of two coroutine bodies, chosen by kind: kind 1 drives a cross-app launch and kind 0
 * collects a flow for a corner peek. In a launch, invokeSuspend posts a starting event and builds
 * a ResourceCache. It then suspends for a LaunchContext, builds an InvocationContext and rewrites
 * the destination's primary and fallback intents. Launch strategies run on the primary and, if
 * that is not handled, on the fallback, with events posted along the way and a LaunchResult
 * returned. The label field records where to resume and the saved fields carry locals across each
 * suspension; create copies the captured fields into a fresh instance, which invoke starts with
 * Unit.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.messaging.appswitch.msgrtofb.platform.resource.loginstate.FacebookLoginStateResolver;
import com.facebook.xapp.applaunch.core.launcher.BrireNexLauncher;
import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;
import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated;
import com.facebook.xapp.applaunch.event.api.OnInvocationNotHandled;
import com.facebook.xapp.applaunch.event.api.OnInvocationStarting;
import com.facebook.xapp.applaunch.resource.cache.ResourceCache;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import redex.$StoreFenceHelper;

public final class BrireNexLaunchInvocation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 selects the corner peek body and 1 the launch body; create and invokeSuspend both branch on
    * it before anything else.
    */
   public final int kind;
   /**
    * The captured fields hold different types per kind, so every reader casts them according to
    * kind.
    */
   public final Object context;
   public final Object resolver;
   /**
    * In kind 1 this field holds the LaunchDestination while destination holds the LaunchRequest;
    * the constructor, create and invokeSuspend all use this same swapped mapping, so keep them in
    * step when renaming.
    */
   public final Object request;
   public final Object launcher;
   /**
    * In kind 0, savedFirst and savedSecond hold the flow and resolver set from the constructor; in
    * kind 1 the four saved fields keep locals alive across a suspension and are nulled once the
    * next state no longer needs them.
    */
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   /**
    * In kind 1 a Ref whose element is set to the event logger in state 0, so every later state
    * posts through that same logger, and the code that passed the Ref can read it too.
    */
   public final Object holder;
   public final Object destination;
   /**
    * Resume point: 0 at first entry, then 1, 2 or 3 in kind 1 and 1 or 2 in kind 0.
    */
   public int label;

   public BrireNexLaunchInvocation(AnimatorController firstAnimator, AnimatorController secondAnimator, MutableStateHolder2 firstState, MutableStateHolder2 secondState, ContextResolver contextResolver, ResolverSet resolverSet, QuicksnapCornerPeek peek, Continuation completion, FlowCollector4 flow) {
      // Arity 2 matches Function2; completion receives the value the body finally returns.
      super(2, completion);
      this.kind = 0;
      this.launcher = peek;
      this.savedFirst = flow;
      this.savedSecond = resolverSet;
      this.resolver = contextResolver;
      this.context = firstAnimator;
      this.request = secondAnimator;
      this.holder = firstState;
      this.destination = secondState;
   }

   public BrireNexLaunchInvocation(Context context, BrireNexLauncher launcher, InvocationSource source, LaunchDestination destination, LaunchRequest launchRequest, Continuation completion, Ref.ObjectRef loggerRef) {
      // The arguments are stored under field names that differ from their meaning (source in
      // resolver, launchRequest in destination, destination in request); create reverses this
      // mapping exactly.
      super(2, completion);
      this.kind = 1;
      this.holder = loggerRef;
      this.launcher = launcher;
      this.destination = launchRequest;
      this.request = destination;
      this.resolver = source;
      this.context = context;
   }

   // Builds a market://details?id=<package> link for the first matching package, or null
   public static final IntentHolder resolvePlayStoreUri(LaunchContext launchContext, List defaultTargets, Function1 matcher) {
      // A context that already carries errors yields no store link, so the caller keeps the
      // processed fallback or ends with none.
      if (!launchContext.getErrors().isEmpty()) {
         return null;
      }
      // Resolver keys are copied to a list and passed to sortInPlace before the search, so the
      // pick follows that order rather than the map's iteration order.
      List keys = ListUtils.toList(launchContext.resolvers.keySet());
      Preconditions2.sortInPlace(keys);
      Iterator keyIterator = keys.iterator();
      Object key;
      // Leaves key as the first entry the matcher accepts, or null once the keys run out,
      // including when there are none.
      do {
         if (!keyIterator.hasNext()) {
            key = null;
            break;
         }
         key = keyIterator.next();
      } while (!AppointmentEventHelper.matches(key, matcher));
      String packageName = (String) key;
      // The default targets are searched the same way only when no resolver key matched.
      if (packageName == null) {
         Iterator targetIterator = defaultTargets.iterator();
         Object target;
         do {
            if (!targetIterator.hasNext()) {
               target = null;
               break;
            }
            target = targetIterator.next();
         } while (!AppointmentEventHelper.matches(target, matcher));
         packageName = (String) target;
         if (packageName == null) {
            return null;
         }
      }
      // A matched blank name throws instead of producing a link with an empty id.
      if (StringUtils.isBlank(packageName)) {
         throw CollectionFactory.illegalArgument("Play Store package name must not be blank");
      }
      return IntentHolder.of(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", packageName).build());
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a new instance with the given completion from this instance's captured fields,
      // using the constructor of the same kind, so each invocation starts with label 0 and empty
      // saved state.
      if (this.kind != 0) {
         Ref.ObjectRef loggerRef = (Ref.ObjectRef) this.holder;
         BrireNexLauncher launcher = (BrireNexLauncher) this.launcher;
         LaunchRequest launchRequest = (LaunchRequest) this.destination;
         LaunchDestination destination = (LaunchDestination) this.request;
         InvocationSource source = (InvocationSource) this.resolver;
         Context context = (Context) this.context;
         return new BrireNexLaunchInvocation(context, launcher, source, destination, launchRequest, completion, loggerRef);
      }
      QuicksnapCornerPeek peek = (QuicksnapCornerPeek) this.launcher;
      FlowCollector4 flow = (FlowCollector4) this.savedFirst;
      ResolverSet resolverSet = (ResolverSet) this.savedSecond;
      ContextResolver contextResolver = (ContextResolver) this.resolver;
      AnimatorController firstAnimator = (AnimatorController) this.context;
      AnimatorController secondAnimator = (AnimatorController) this.request;
      MutableStateHolder2 firstState = (MutableStateHolder2) this.holder;
      MutableStateHolder2 secondState = (MutableStateHolder2) this.destination;
      return new BrireNexLaunchInvocation(firstAnimator, secondAnimator, firstState, secondState, contextResolver, resolverSet, peek, completion, flow);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Creates a fresh continuation through create and runs it from the start; the Unit passed in
      // is only checked for failure in state 0.
      return ((BrireNexLaunchInvocation) CoroutineUtils.createContinuation(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome = result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (this.kind != 0) {
         InvocationContext invocationContext;
         HandlingResult handlingResult;
         handled: {
            secondAttempt: {
               LaunchDestination processedDestination;
               firstAttempt: {
                  LaunchRequest launchRequest;
                  InvocationSource source;
                  ResourceCache cache;
                  Object launchType;
                  // On resume, label 1 restores the cache, launch type, source and request saved
                  // before provideLaunchContext, and label 2 restores the invocation context and
                  // processed destination saved before the primary launch. Any other nonzero label
                  // is handled as the return from the fallback launch.
                  if (state != 0) {
                     if (state != 1) {
                        if (state != 2) {
                           invocationContext = (InvocationContext) this.savedSecond;
                           // throwOnFailure rethrows when the resumed result wraps an exception,
                           // so a failed launch propagates instead of being cast.
                           ResultKt.throwOnFailure(result);
                           break secondAttempt;
                        }
                        processedDestination = (LaunchDestination) this.savedThird;
                        invocationContext = (InvocationContext) this.savedSecond;
                        ResultKt.throwOnFailure(result);
                        break firstAttempt;
                     }
                     launchRequest = (LaunchRequest) this.savedFourth;
                     source = (InvocationSource) this.savedThird;
                     launchType = this.savedSecond;
                     cache = (ResourceCache) this.savedFirst;
                     ResultKt.throwOnFailure(result);
                  } else {
                     ResultKt.throwOnFailure(result);
                     Ref.ObjectRef loggerRef = (Ref.ObjectRef) this.holder;
                     BrireNexLauncher launcher = (BrireNexLauncher) this.launcher;
                     // The logger wraps a callback over the configured listeners and is published
                     // through the shared Ref before anything is posted.
                     CallbackFactory3 listenerCallback = CallbackFactory3.create(launcher.config.eventListenerSet.listeners, 43);
                     EventLogger15 logger = new CallbackEventLogger(listenerCallback);
                     loggerRef.element = logger;
                     CrossAppLaunchType type = launcher.config.launchType;
                     launchRequest = (LaunchRequest) this.destination;
                     LaunchDestination destination = (LaunchDestination) this.request;
                     source = (InvocationSource) this.resolver;
                     // Each check names its argument position, so a null launch type fails at
                     // position 0 and a null source at position 3.
                     Preconditions2.checkNotNullAt(type, 0);
                     Preconditions2.checkNotNullAt(launchRequest, 1);
                     Preconditions2.checkNotNullAt(destination, 2);
                     Preconditions2.checkNotNullAt(source, 3);
                     OnInvocationStarting starting = new OnInvocationStarting();
                     starting.launchType = type;
                     starting.launchRequest = launchRequest;
                     starting.destination = destination;
                     starting.source = source;
                     // This volatile write sits between filling the event's fields and posting it;
                     // keep that order when adding fields.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     logger.post(starting);
                     Context context = (Context) this.context;
                     LauncherConfig config = launcher.config;
                     List resourceResolvers = config.resourceResolvers;
                     EventLogger15 currentLogger = (EventLogger15) loggerRef.element;
                     long timeoutMs = config.timeoutMs;
                     Preconditions2.checkNotNullAt(context, 0);
                     Preconditions2.checkNotNullAt(resourceResolvers, 1);
                     Preconditions2.checkNotNullAt(currentLogger, 2);
                     // The cache gets the context, logger and timeout from the config, and one
                     // resolver per key.
                     cache = new ResourceCache();
                     cache.context = context;
                     cache.logger = currentLogger;
                     cache.timeoutMs = timeoutMs;
                     AbstractMap resolversByKey = CoroutineUtils.newLinkedHashMap(CollectionSizing.mapCapacityFor(resourceResolvers));
                     for (Object resourceResolver : resourceResolvers) {
                        resolversByKey.put(((FacebookLoginStateResolver) resourceResolver).key, resourceResolver);
                     }
                     // Keys collapse in the map, so two resolvers both keyed x give a map of size
                     // 1 against a list of size 2 and this throws.
                     if (resolversByKey.size() != resourceResolvers.size()) {
                        throw CollectionFactory.illegalArgument("Only one ResourceResolver may be registered per key");
                     }
                     cache.resolvers = resolversByKey;
                     // The cached values map starts empty on every invocation.
                     cache.cachedValues = CoroutineUtils.newMap();
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     // The launch type and context provider are read from launcher.config again,
                     // not from the earlier local.
                     LauncherConfig latestConfig = launcher.config;
                     launchType = latestConfig.launchType;
                     LaunchContextProvider contextProvider = latestConfig.launchContextProvider;
                     // Locals needed after the suspension are saved before label is set, because
                     // resuming at label 1 reads them back from these fields.
                     this.savedFirst = cache;
                     this.savedSecond = launchType;
                     this.savedThird = source;
                     this.savedFourth = launchRequest;
                     this.label = 1;
                     // This instance is the continuation; the LaunchContext arrives here directly
                     // or as the resumed result at label 1.
                     outcome = contextProvider.provideLaunchContext(context, source, destination, this);
                  }
                  LaunchContext launchContext = (LaunchContext) outcome;
                  Ref.ObjectRef loggerRef = (Ref.ObjectRef) this.holder;
                  EventLogger15 logger = (EventLogger15) loggerRef.element;
                  Preconditions2.checkNotNullAt(launchType, 0);
                  Preconditions2.checkNotNullAt(source, 1);
                  ArgumentChecks.checkArguments(2, 3, launchRequest, launchContext, logger);
                  Preconditions2.checkNotNull(cache);
                  // The InvocationContext bundles the source, request, candidate LaunchContext,
                  // logger and cache for the strategies and for every event posted after this
                  // point.
                  invocationContext = new InvocationContext();
                  invocationContext.source = source;
                  invocationContext.launchRequest = launchRequest;
                  invocationContext.candidates = launchContext;
                  invocationContext.logger = logger;
                  invocationContext.resourceCache = cache;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  EventLogger15 createdLogger = (EventLogger15) loggerRef.element;
                  OnInvocationContextCreated created = new OnInvocationContextCreated();
                  created.invocationContext = invocationContext;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  createdLogger.post(created);
                  LaunchDestination requested = (LaunchDestination) this.request;
                  Preconditions2.checkNotNullAt(requested, 1);
                  IntentHolder primary = requested.primary;
                  // The primary is always rewritten through withPath; fallbacks use different
                  // selector values depending on whether they come from the given fallback or are
                  // derived from the primary.
                  IntentHolder processedPrimary = LaunchUriBuilder.withPath(primary, MultiCaseLambda.create(24));
                  IntentHolder fallback = requested.fallback;
                  IntentHolder processedFallback = null;
                  if (fallback != null) {
                     processedFallback = LaunchUriBuilder.withPath(fallback, MultiCaseLambda.create(23));
                  } else {
                     // Web links fall back to themselves
                     Uri data = primary.intent.getData();
                     String scheme;
                     // A missing URI or scheme counts as empty, so only http or https primaries
                     // gain a derived fallback.
                     if (data == null || (scheme = data.getScheme()) == null) {
                        scheme = "";
                     }
                     // The comparison ignores case, so a primary with scheme HTTP or Https also
                     // serves as its own fallback.
                     if (!scheme.equalsIgnoreCase("http")) {
                        Uri secureData = primary.intent.getData();
                        String secureScheme;
                        if (secureData == null || (secureScheme = secureData.getScheme()) == null) {
                           secureScheme = "";
                        }
                        if (secureScheme.equalsIgnoreCase("https")) {
                           processedFallback = LaunchUriBuilder.withPath(primary, MultiCaseLambda.create(25));
                        }
                     } else {
                        processedFallback = LaunchUriBuilder.withPath(primary, MultiCaseLambda.create(25));
                     }
                  }
                  LaunchContext candidates = invocationContext.candidates;
                  List defaultTargets = LaunchUriBuilder.defaultTargets;
                  CallbackFactory3 matcher = CallbackFactory3.create(invocationContext, 42);
                  // The mode comes from the source, which must be a ContextHolder5, or this cast
                  // throws.
                  Number mode = ((ContextHolder5) invocationContext.source).value;
                  ArgumentChecks.checkArguments(0, 1, candidates, defaultTargets, mode);
                  int modeValue = mode.intValue();
                  IntentHolder resolvedFallback;
                  // Mode 2 uses only the processed fallback; mode 1 prefers the Play Store link
                  // and uses the processed fallback when none is found; mode 0 prefers the
                  // processed fallback and uses the store link only when there is none. For an
                  // https primary with no given fallback, mode 0 keeps the derived web fallback,
                  // while mode 1 replaces it with a store link if a package matches.
                  if (modeValue != 2) {
                     if (modeValue != 1) {
                        if (modeValue != 0) {
                           // A mode outside 0 to 2 ends the invocation with an exception before
                           // any launch is tried.
                           throw CoroutineUtils.unreachableBranch();
                        }
                        if (processedFallback == null) {
                           resolvedFallback = resolvePlayStoreUri(candidates, defaultTargets, matcher);
                        } else {
                           resolvedFallback = processedFallback;
                        }
                     } else {
                        resolvedFallback = resolvePlayStoreUri(candidates, defaultTargets, matcher);
                        if (resolvedFallback == null) {
                           resolvedFallback = processedFallback;
                        }
                     }
                  } else {
                     resolvedFallback = processedFallback;
                  }
                  // The processed destination replaces the requested one for both launch attempts
                  // and is reported in the processing event.
                  processedDestination = new LaunchDestination(processedPrimary, resolvedFallback);
                  EventLogger15 processingLogger = (EventLogger15) loggerRef.element;
                  OnDestinationProcessingCompleted completed = new OnDestinationProcessingCompleted();
                  completed.invocationContext = invocationContext;
                  completed.destination = processedDestination;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  processingLogger.post(completed);
                  BrireNexLauncher launcher = (BrireNexLauncher) this.launcher;
                  Context context = (Context) this.context;
                  IntentHolder primaryTarget = processedDestination.primary;
                  // The primary attempt uses launchTargets from the config, while the fallback
                  // attempt below uses launchApps.
                  List launchTargets = launcher.config.launchTargets;
                  // Only the invocation context and processed destination are kept for label 2;
                  // the other saved slots are nulled.
                  this.savedFirst = null;
                  this.savedSecond = invocationContext;
                  this.savedThird = processedDestination;
                  this.savedFourth = null;
                  this.label = 2;
                  outcome = BrireNexLauncher.runStrategies(context, launcher, invocationContext, primaryTarget, launchTargets, this);
                  // Suspending here returns the marker; the result comes back through
                  // invokeSuspend at label 2.
                  if (outcome == suspended) {
                     return suspended;
                  }
               }
               handlingResult = (HandlingResult) outcome;
               // LAUNCHED or CANCELLED ends the invocation at once; only NOT_HANDLED goes on to
               // the fallback.
               if (handlingResult != HandlingResult.NOT_HANDLED) {
                  break handled;
               }
               IntentHolder fallbackTarget = processedDestination.fallback;
               // With no fallback the invocation ends as NOT_HANDLED without a second strategy
               // run.
               if (fallbackTarget == null) {
                  handlingResult = HandlingResult.NOT_HANDLED;
                  break handled;
               }
               BrireNexLauncher launcher = (BrireNexLauncher) this.launcher;
               Context context = (Context) this.context;
               List launchApps = launcher.config.launchApps;
               this.savedFirst = null;
               this.savedSecond = invocationContext;
               this.savedThird = null;
               this.savedFourth = null;
               this.label = 3;
               // The fallback run resumes at label 3, which needs only the invocation context.
               outcome = BrireNexLauncher.runStrategies(context, launcher, invocationContext, fallbackTarget, launchApps, this);
               if (outcome == suspended) {
                  return suspended;
               }
            }
            handlingResult = (HandlingResult) outcome;
            // A null result from the fallback run counts as NOT_HANDLED.
            if (handlingResult == null) {
               handlingResult = HandlingResult.NOT_HANDLED;
            }
         }
         // Relies on HandlingResult's declaration order: 0 is LAUNCHED, 1 is CANCELLED, 2 is
         // NOT_HANDLED. Reordering that enum silently changes the mapping.
         int ordinal = handlingResult.ordinal();
         LaunchResult launchResult;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw CoroutineUtils.unreachableBranch();
               }
               launchResult = LaunchResult.NOT_HANDLED;
            } else {
               launchResult = LaunchResult.CANCELLED;
            }
         } else {
            launchResult = LaunchResult.SUCCESS;
         }
         // A NOT_HANDLED result posts a dedicated event first, so listeners see it before the
         // completion event.
         if (launchResult == LaunchResult.NOT_HANDLED) {
            EventLogger15 logger = (EventLogger15) ((Ref.ObjectRef) this.holder).element;
            Preconditions2.checkNotNullAt(invocationContext, 0);
            OnInvocationNotHandled notHandled = new OnInvocationNotHandled();
            notHandled.invocationContext = invocationContext;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            logger.post(notHandled);
         }
         // The completion event carries the final LaunchResult and is posted on every path that
         // gets here, including success and cancellation.
         EventLogger15 logger = (EventLogger15) ((Ref.ObjectRef) this.holder).element;
         OnInvocationCompleted invocationCompleted = new OnInvocationCompleted();
         invocationCompleted.result = launchResult;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         logger.post(invocationCompleted);
         // The LaunchResult is both returned and passed to the completion continuation.
         return launchResult;
      }
      // In kind 0, label 1 is the return from collecting the flow directly and label 2 the return
      // from collecting through the listener; any other label throws.
      if (state != 0) {
         if (state == 1) {
            ResultKt.throwOnFailure(result);
            // Finishing the direct flow collection ends the coroutine with Unit.
            return Unit.INSTANCE;
         }
         if (state != 2) {
            throw CoroutineUtils.unreachableState();
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         QuicksnapCornerPeek peek = (QuicksnapCornerPeek) this.launcher;
         FlowCollector3 listener = peek.listener;
         FlowCollector4 flow = (FlowCollector4) this.savedFirst;
         ResolverSet resolverSet = (ResolverSet) this.savedSecond;
         ContextResolver contextResolver = (ContextResolver) this.resolver;
         AnimatorController firstAnimator = (AnimatorController) this.context;
         AnimatorController secondAnimator = (AnimatorController) this.request;
         MutableStateHolder2 firstState = (MutableStateHolder2) this.holder;
         MutableStateHolder2 secondState = (MutableStateHolder2) this.destination;
         // Without a listener the flow is collected with a CornerPeekEmitter built from the
         // captured values, resuming at label 1.
         if (listener == null) {
            this.savedThird = null;
            this.label = 1;
            if (flow.collect(new CornerPeekEmitter(firstAnimator, secondAnimator, firstState, secondState, contextResolver, resolverSet, peek), this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         // With a listener a QuicksnapController gets the same captured values plus the flow, and
         // collection runs through the listener, resuming at label 2.
         QuicksnapController controller = new QuicksnapController(firstAnimator, secondAnimator, firstState, secondState, contextResolver, resolverSet, peek, null, flow);
         this.savedThird = null;
         this.savedFourth = null;
         this.label = 2;
         if (Collectors2.collect(this, controller, listener) == suspended) {
            return suspended;
         }
      }
      // Both ways of finishing the listener-based collection, without suspending or on resume at
      // label 2, end by throwing the error from createSharedFlowError rather than returning.
      throw ViewHelpers.createSharedFlowError();
   }
}
