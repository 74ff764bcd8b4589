/*
 * Runs one of three coroutine bodies, chosen by the variant each constructor fixes: a thread
 * search guarded by a resource handle, the build of an AI bot thread's null state with suggested
 * prompts, or a file preview load that caches decoded bitmaps. Each body is a hand-written state
 * machine: before every suspending call it stores its locals in the shared fields and sets label,
 * and on resumption invokeSuspend reads them back and jumps to the matching step. The fields have
 * different roles per variant. create copies the captured values into a fresh instance, and invoke
 * runs that copy's body from label 0.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.aibot.sidechat.service.MetaAISidechatNullStateNetworkService;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Suspend lambda shared by the thread search, AiBotThreadNullStateCreator and HatchFilePreviewCache.
 * The variant set in the constructor selects which body create and invokeSuspend run.
 */
public final class NullStatePrefetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Captured string. Variant 0 passes it to the search lambda, variant 1 uses it to build prompts
   * and look up a cached value, and variant 2 uses it as both the bitmap cache key and the
   * starting path, and it is the entry removed from the pending set.
   */
  public final String key;
  /**
   * Variant 0 keeps its resource handle here. Variant 2 uses it to hold the mutex across
   * suspensions. Variant 1 sets it to null before each suspension.
   */
  public Object resource;
  /**
   * Variant 0 keeps its repository proxy here, variant 2 its decoder function, and variant 1 the
   * coroutine scope that create stores from the lambda receiver.
   */
  public Object function;
  /**
   * Variant 0 keeps its holder here. Variant 1 keeps the network service here across its first two
   * suspensions. Variant 2 keeps the preview cache here.
   */
  public Object state;
  /**
   * For variants 1 and 2 this is the owning creator or cache and is read again on every resume.
   * Variant 0 uses it only to carry the holder across its first suspension.
   */
  public Object owner;
  /**
   * The savedFirst, savedSecond and savedThird slots carry locals across suspension points. They
   * are set to null once a value is no longer needed.
   */
  public Object savedFirst;
  public Object savedSecond;
  public Object savedThird;
  /**
   * Resume point of the state machine. 0 means a fresh start. Each suspending call stores the step
   * to resume at.
   */
  public int label;
  /**
   * For variant 1 this is the maximum number of prompts, passed to the constructor. Variants 0 and
   * 2 spill a counter here that is always 0.
   */
  public int savedInt;

  /**
   * Second spilled int. Variant 1 copies the prompt limit here before suspending, because savedInt
   * is not read again after the first step.
   */
  public int savedIndex;
  /**
   * Fixed per instance: 0 is the search, 1 the null-state build, 2 the file preview.
   */
  public final int variant;

  public NullStatePrefetchContinuation(HatchFilePreviewCache hatchfilepreviewcache, String string, Continuation continuation, Function3 function3) {
    // Arity 2 matches the receiver and continuation that invoke receives.
    super(2, continuation);
    // The preview variant keeps the cache as owner and the decoder in function. Its body reads
    // both on a fresh start.
    this.variant = 2;
    this.owner = hatchfilepreviewcache;
    this.key = string;
    this.function = function3;
  }

  public NullStatePrefetchContinuation(AiBotThreadNullStateCreator aibotthreadnullstatecreator, String string, Continuation continuation, int i) {
    super(2, continuation);
    // The prompt limit i goes into savedInt. The scope is not known until create supplies the
    // receiver.
    this.variant = 1;
    this.owner = aibotthreadnullstatecreator;
    this.savedInt = i;
    this.key = string;
  }

  public NullStatePrefetchContinuation(RepositoryProxy repositoryproxy, LongStringHolderC longstringholdero, String string, Continuation continuation, ResourceHandle resourcehandle) {
    super(2, continuation);
    // Variant 0 captures the handle, proxy and holder in resource, function and state. The body
    // moves them into the saved slots before it first suspends.
    this.variant = 0;
    this.resource = resourcehandle;
    this.function = repositoryproxy;
    this.key = string;
    this.state = longstringholdero;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // Rebuilds an instance of the same variant from the captured fields. Only variant 1 keeps the
    // receiver object, as its scope. The other two ignore it.
    switch (this.variant) {
      case 0: {
        ResourceHandle resourcehandle = (ResourceHandle) this.resource;
        RepositoryProxy repositoryproxy = (RepositoryProxy) this.function;
        String string = this.key;
        LongStringHolderC longstringholdero = (LongStringHolderC) this.state;
        return new NullStatePrefetchContinuation(repositoryproxy, longstringholdero, string, continuation, resourcehandle);
      }
      case 1: {
        AiBotThreadNullStateCreator aibotthreadnullstatecreator = (AiBotThreadNullStateCreator) this.owner;
        int i = this.savedInt;
        String string = this.key;
        NullStatePrefetchContinuation continuation2 = new NullStatePrefetchContinuation(aibotthreadnullstatecreator, string, continuation, i);
        // The receiver becomes the scope that the null-state body later launches the UI coroutine
        // in.
        continuation2.function = object;
        return continuation2;
      }
      default: {
        HatchFilePreviewCache hatchfilepreviewcache = (HatchFilePreviewCache) this.owner;
        String string = this.key;
        Function3 function3 = (Function3) this.function;
        return new NullStatePrefetchContinuation(hatchfilepreviewcache, string, continuation, function3);
      }
    }
  }

  @Override
  public Object invoke(Object object, Object object2) {
    // Creates a fresh instance through createLambda and starts its body with Unit as the resumed
    // value. The result is either the body's return value or COROUTINE_SUSPENDED.
    return ((NullStatePrefetchContinuation) CoroutineUtils.createLambda(object2, object, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    try {
      Object object2 = object;
      CoroutineSingletons coroutinesingletons;
      // Each case exits in one of two ways. It returns its result directly, or, when a call
      // reports COROUTINE_SUSPENDED, it uses an unlabeled break that leaves this switch, and the
      // method then returns that marker at its end.
      switch (this.variant) {
        case 0: {
          coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          int currentLabel = this.label;
          ResourceHandle resourcehandle;
          Throwable failure;
          searched: {
            int spilledInt;
            Object holder;
            String string;
            Object repository;
            if (currentLabel != 0) {
              if (currentLabel != 1) {
                if (currentLabel != 2) {
                  // Variant 0 has only resume points 1 and 2, so any other stored label is an
                  // illegal state.
                  throw CoroutineUtils.illegalState();
                }
                resourcehandle = (ResourceHandle) this.savedFirst;
                // Resume after the search. The handle is released whether the search result is a
                // failure or a value.
                try {
                  ResultUnwrapper2.throwOnFailure(object);
                  break searched;
                } catch (Throwable caught) {
                  failure = caught;
                  resourcehandle.release();
                  throw failure;
                }
              }
              // Resume after awaitReady: the locals stored before that suspension are restored.
              spilledInt = this.savedInt;
              holder = this.owner;
              string = (String) this.savedThird;
              repository = this.savedSecond;
              resourcehandle = (ResourceHandle) this.savedFirst;
              ResultUnwrapper2.throwOnFailure(object);
            } else {
              ResultUnwrapper2.throwOnFailure(object);
              resourcehandle = (ResourceHandle) this.resource;
              repository = this.function;
              string = this.key;
              holder = this.state;
              // The locals are spilled before awaitReady, because this call may suspend, and the
              // resumed frame then reads them back from the fields.
              this.savedFirst = resourcehandle;
              this.savedSecond = repository;
              this.savedThird = string;
              this.owner = holder;
              this.savedInt = 0;
              this.label = 1;
              if (resourcehandle.awaitReady(this) == coroutinesingletons) {
                // Unlabeled break: it leaves the variant switch, so the method returns
                // COROUTINE_SUSPENDED.
                break;
              }
              spilledInt = 0;
            }
            try {
              MobiClawE2EESearchRunner searchRunner = MobiClawE2EESearchRunner.instance;
              HatchRepositoryContinuation searchLambda = new HatchRepositoryContinuation(repository, holder, string, null, 0);
              // Only the handle survives into step 2. The other slots are set to null because the
              // search lambda already holds the repository, holder and string.
              this.savedFirst = resourcehandle;
              this.savedSecond = null;
              this.savedThird = null;
              this.owner = null;
              this.savedInt = spilledInt;
              this.savedIndex = 0;
              this.label = 2;
              // Runs the search under the tag thread_search. If the runner completes without
              // suspending, control falls out of the searched block with its result in object2.
              object2 = MobiClawE2EESearchRunner.search(searchRunner, "thread_search", this, searchLambda);
              if (object2 == coroutinesingletons) {
                return coroutinesingletons;
              }
            } catch (Throwable caught) {
              failure = caught;
              resourcehandle.release();
              throw failure;
            }
          }
          IntListHolderA lla;
          // The handle is released both after a successful cast and when the cast throws, so the
          // resource is given back on every path after step 2.
          try {
            lla = (IntListHolderA) object2;
          } catch (Throwable caught) {
            failure = caught;
            resourcehandle.release();
            throw failure;
          }
          resourcehandle.release();
          return lla;
        }
        case 1: {
          // The scope was placed in function by create. It is read before anything else so that
          // each later step can store it again.
          CoroutineScope scope = (CoroutineScope) this.function;
          coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          int currentLabel = this.label;
          PromptPayload payload = null;
          int i;
          PromptPerfLogger perfLogger;
          Collection collection;
          fetched: {
            Object service;
            promptsSaved: {
              // Variant 1 has resume points 1 to 3. A stored label of 3 or any other value above 2
              // is treated as the resume after the fetch.
              if (currentLabel != 0) {
                if (currentLabel != 1) {
                  if (currentLabel != 2) {
                    // Resume after the fetch: the prompt list goes into collection and the perf
                    // logger is restored for the end marker.
                    i = this.savedIndex;
                    perfLogger = (PromptPerfLogger) this.savedSecond;
                    collection = (Collection) this.savedFirst;
                    ResultUnwrapper2.throwOnFailure(object);
                    break fetched;
                  }
                  // Resume after the withContext step: the list is saved as the final collection
                  // and the flow goes on to the network fetch.
                  i = this.savedIndex;
                  collection = (Collection) this.savedFirst;
                  service = this.state;
                  ResultUnwrapper2.throwOnFailure(object);
                  break promptsSaved;
                }
                i = this.savedIndex;
                service = this.state;
                ResultUnwrapper2.throwOnFailure(object);
              } else {
                ResultUnwrapper2.throwOnFailure(object);
                // Fresh start: the network service is built with an executor resolved from the
                // creator's user session, which must not be null.
                FbUserSession mFbUserSession = ((AiBotThreadNullStateCreator) this.owner).userSession;
                Preconditions2.checkNotNull(mFbUserSession);
                GraphQlExecutor executor0 = ConfigResolver.resolve(mFbUserSession);
                MetaAISidechatNullStateNetworkService metaAISidechatNullStateNetworkService0 = new MetaAISidechatNullStateNetworkService(0);
                service = metaAISidechatNullStateNetworkService0;
                metaAISidechatNullStateNetworkService0.executor = executor0;
                // Writing a volatile field right after the executor assignment keeps that plain
                // store from being reordered past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                i = this.savedInt;
                AiBotThreadNullStateCreator creator = (AiBotThreadNullStateCreator) this.owner;
                String s = this.key;
                this.function = scope;
                this.resource = null;
                this.state = service;
                this.savedIndex = i;
                this.label = 1;
                // Builds the thread's prompt list from the key. The result in object2 is used
                // below as a List.
                object2 = AiBotThreadNullStateCreator.buildPromptsForThread(creator, s, this);
                if (object2 == coroutinesingletons) {
                  break;
                }
              }
              List list = (List) object2;
              // The built list is processed on the default dispatcher. The result of withContext
              // is discarded, and the same list becomes the collection that is merged in later.
              CoroutineContext dispatcher = DispatcherProvider.defaultDispatcher();
              AiBotThreadNullStateCreator creator = (AiBotThreadNullStateCreator) this.owner;
              PromptsCoroutine promptsCoroutine0 = new PromptsCoroutine(creator, list, null, i);
              this.function = scope;
              this.resource = null;
              this.state = service;
              this.savedFirst = list;
              this.savedIndex = i;
              this.label = 2;
              if (CoroutineLauncher2.withContext(this, dispatcher, promptsCoroutine0) == coroutinesingletons) {
                break;
              }
              collection = list;
            }
            // The start and end network markers are written only when the logger is enabled and is
            // not a no-op.
            perfLogger = (PromptPerfLogger) ServiceLocator6.get(148942);
            if (perfLogger.enabled && !perfLogger.isNoOp) {
              ServiceLocator7.getMarkerLogger(perfLogger.providerKey).markerPoint(814292124, perfLogger.markerInstanceId, "suggested_prompt_network_start");
            }
            AiBotPromptProvider provider = (AiBotPromptProvider) ServiceLocator7.resolve(((AiBotThreadNullStateCreator) this.owner).aiBotPromptProvider);
            String s = this.key;
            // A null key skips the lookup. Otherwise a missing entry gives null through
            // getOrDefault.
            String cachedValue = s == null ? null : (String) provider.valuesByKey.getOrDefault(s, null);
            Object creatorRef = this.owner;
            // The fetch coroutine receives the service, the key and any cached value.
            // DelayHelper2.run may suspend, and the result arrives at step 3.
            AiBotThreadCoroutine aiBotThreadCoroutine0 = new AiBotThreadCoroutine(creatorRef, service, s, cachedValue, null, 2);
            this.function = scope;
            this.resource = null;
            this.state = null;
            this.savedFirst = collection;
            this.savedSecond = perfLogger;
            this.savedThird = null;
            this.savedIndex = i;
            this.label = 3;
            object2 = DelayHelper2.run(this, aiBotThreadCoroutine0);
            if (object2 == coroutinesingletons) {
              return coroutinesingletons;
            }
          }
          // The fetch result may be null. Both a null result and a FetchFailure lead to the static
          // fallback prompts.
          PromptFetchResult fetchResult = (PromptFetchResult) object2;
          if (perfLogger.enabled && !perfLogger.isNoOp) {
            ServiceLocator7.getMarkerLogger(perfLogger.providerKey).markerPoint(814292124, perfLogger.markerInstanceId, "suggested_prompt_network_end");
          }
          FailureVariantA failureVariant;
          if (fetchResult != null) {
            failureVariant = fetchResult.failure;
          } else {
            failureVariant = null;
          }
          FetchFailure fetchFailure;
          if (failureVariant instanceof FetchFailure) {
            fetchFailure = (FetchFailure) failureVariant;
            // Only failures of type FetchFailure are logged. Any other failure type leaves
            // useFallback false when a result exists.
            Logger4.error("AiBotThreadNullStateCreator",
                Strings2.concatStrings("fetchNullState failed: ", fetchFailure.cause.getMessage()));
          } else {
            fetchFailure = null;
          }
          boolean useFallback;
          if (fetchResult != null) {
            // The payload is read even on the fallback path, but its prompts are used only when
            // useFallback is false.
            payload = fetchResult.data;
            useFallback = fetchFailure != null;
          } else {
            useFallback = true;
          }
          List fetchedPrompts;
          // A missing payload or a null prompt list becomes an empty list, so the merge below
          // never receives null.
          if (payload == null || (fetchedPrompts = payload.prompts) == null) {
            fetchedPrompts = EmptyList.INSTANCE;
          }
          ArrayList combined;
          // Fallback builds three static prompts, in this order: learn more, joke, plan event.
          // They come before the thread's own list. For example, with i = 4 and three list
          // entries, combined holds 3 static and 3 list prompts before being limited to i.
          if (useFallback) {
            // Static prompts from mobile config, falling back to bundled strings.
            AiBotThreadNullStateCreator creator = (AiBotThreadNullStateCreator) this.owner;
            AiBotThreadNullStateCreator.loadMobileConfig(creator);
            // Each label and body is read from config. A null or empty value falls back to the
            // bundled string resource, so each of the six strings is non-empty.
            String learnMoreBody = MobileConfigUnsafeContext.getString(SessionConfigUtils.sessionValue(creator.userSession, 0), 1189805373784393275L);
            if (learnMoreBody == null || learnMoreBody.length() == 0) {
              learnMoreBody = creator.context.getString(2132037083);
            }
            String learnMoreLabel = MobileConfigUnsafeContext.getString(AiBotThreadNullStateCreator.getMobileConfigState(creator),
                1189805373784458812L);
            if (learnMoreLabel == null || learnMoreLabel.length() == 0) {
              learnMoreLabel = creator.context.getString(2132037084);
            }
            String jokeBody = MobileConfigUnsafeContext.getString(AiBotThreadNullStateCreator.getMobileConfigState(creator),
                1189805373784262201L);
            if (jokeBody == null || jokeBody.length() == 0) {
              jokeBody = creator.context.getString(2132037081);
            }
            String jokeLabel = MobileConfigUnsafeContext.getString(AiBotThreadNullStateCreator.getMobileConfigState(creator),
                1189805373784327738L);
            if (jokeLabel == null || jokeLabel.length() == 0) {
              jokeLabel = creator.context.getString(2132037082);
            }
            String planBody = MobileConfigUnsafeContext.getString(AiBotThreadNullStateCreator.getMobileConfigState(creator),
                1189805373784524349L);
            if (planBody == null || planBody.length() == 0) {
              planBody = creator.context.getString(2132037085);
            }
            String planLabel = MobileConfigUnsafeContext.getString(AiBotThreadNullStateCreator.getMobileConfigState(creator),
                1189805373784589886L);
            if (planLabel == null || planLabel.length() == 0) {
              planLabel = creator.context.getString(2132037086);
            }
            String learnMoreText = StringUtils.concat(Strings2.concatStrings(learnMoreLabel, " "), learnMoreBody);
            // The full text is kept only when the concatenated string differs from the body.
            // Otherwise the prompt gets null.
            String learnMoreFull = !learnMoreBody.equals(learnMoreText) ? learnMoreText : null;
            SuggestedPrompt learnMorePrompt = new SuggestedPrompt(null, "static_learn_more", "\ud83d\udd0d", learnMoreLabel, learnMoreFull, learnMoreBody);
            String jokeText = StringUtils.concat(Strings2.concatStrings(jokeLabel, " "), jokeBody);
            // Same rule as for learn more, with the condition written the other way round: null
            // when the texts are equal.
            String jokeFull = jokeBody.equals(jokeText) ? null : jokeText;
            SuggestedPrompt[] staticPrompts = new SuggestedPrompt[3];
            staticPrompts[0] = learnMorePrompt;
            staticPrompts[1] = new SuggestedPrompt(null, "static_joke", "\ud83e\udd23", jokeLabel, jokeFull, jokeBody);
            // The plan prompt's full text comes from TextBase.combine instead of the concatenation
            // used for the other two.
            String planFull = TextBase.combine(planLabel, planBody);
            staticPrompts[2] = new SuggestedPrompt(null, "static_plan_event", "\ud83d\udcc5", planLabel, planFull, planBody);
            combined = ListUtils.concat(Arrays.asList(staticPrompts), collection);
          } else {
            // Without fallback, fetched prompts come first and the thread's built list follows.
            combined = ListUtils.concat(fetchedPrompts, collection);
          }
          // The merged list is limited by i, the count passed to the constructor.
          List limited = ListUtils.take(combined, i);
          AiBotThreadNullStateCreator.loadMobileConfig((AiBotThreadNullStateCreator) this.owner);
          String titleConfig = MobileConfigUnsafeContext.getString(CoroutineUtils.sessionConfig(((AiBotThreadNullStateCreator) this.owner).userSession),
              1189805373783410228L);
          // An empty title or subtitle from config becomes null rather than an empty string.
          String title = titleConfig == null || titleConfig.length() == 0 ? null : titleConfig;
          AiBotThreadNullStateCreator.loadMobileConfig((AiBotThreadNullStateCreator) this.owner);
          String subtitleConfig = MobileConfigUnsafeContext.getString(CoroutineUtils.sessionConfig(((AiBotThreadNullStateCreator) this.owner).userSession),
              1189805373783475765L);
          String subtitle = subtitleConfig == null || subtitleConfig.length() == 0 ? null : subtitleConfig;
          CoroutineContext dispatcher = DispatcherProvider.defaultDispatcher();
          Object creatorRef = this.owner;
          // The UI update is launched on the default dispatcher in the scope without waiting for
          // it, so this body returns Unit at once.
          CoroutineLauncher2.launch(dispatcher, new AiBotThreadCoroutine(creatorRef, limited, title, subtitle, null, 1), scope);
          return Unit.INSTANCE;
        }
        default: {
          coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          int currentLabel = this.label;
          // Starting count used by the failed path when the key has no failure entry yet.
          int baseCount = 0;
          Object lockObject;
          Throwable throwable;
          // The nested labels mark the exits. unlockAndReturn unlocks and returns a bitmap or
          // null. unlockAndRethrow unlocks and throws. failed counts a failure. cancelled and
          // cleanup rethrow. Every exit removes the key from the pending set.
          cleanup: {
            CancellationException cancellation;
            cancelled: {
              failed: {
                Mutex coroutineMutex;
                Bitmap bitmap;
                Exception exception;
                unlockAndReturn: {
                  Throwable failure;
                  unlockAndRethrow: {
                    afterDecode: {
                      Object cacheKey;
                      HatchFilePreviewCache hatchFilePreviewCache;
                      decoded: {
                        fetchFailed: {
                          int spilledIndex;
                          int spilledInt;
                          Object filePath;
                          Function3 function3;
                          fetched: {
                            String path;
                            // Variant 2 has resume points 1 to 3. Any label above 2 is treated as
                            // the resume after the decoder.
                            if (currentLabel != 0) {
                              if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                  // Resume after the decoder: a failure goes to the
                                  // unlock-and-rethrow path, a value goes to the decoded block.
                                  cacheKey = this.savedFirst;
                                  hatchFilePreviewCache = (HatchFilePreviewCache) this.state;
                                  coroutineMutex = (Mutex) this.resource;
                                  try {
                                    ResultUnwrapper2.throwOnFailure(object);
                                    break decoded;
                                  } catch (Throwable caught) {
                                    failure = caught;
                                    break afterDecode;
                                  }
                                }
                                // Resume after loadFile: the resolved file path and the decoder
                                // are restored for the decode step.
                                spilledIndex = this.savedIndex;
                                spilledInt = this.savedInt;
                                filePath = this.savedThird;
                                function3 = (Function3) this.savedSecond;
                                cacheKey = this.savedFirst;
                                hatchFilePreviewCache = (HatchFilePreviewCache) this.state;
                                coroutineMutex = (Mutex) this.resource;
                                try {
                                  ResultUnwrapper2.throwOnFailure(object);
                                  break fetched;
                                } catch (Throwable caught) {
                                  failure = caught;
                                  break fetchFailed;
                                }
                              }
                              // Resume after mutex.lock. Path is restored from the key, so the
                              // directory check below runs on the original key.
                              spilledInt = this.savedInt;
                              function3 = (Function3) this.savedSecond;
                              path = (String) this.savedFirst;
                              cacheKey = path;
                              hatchFilePreviewCache = (HatchFilePreviewCache) this.state;
                              coroutineMutex = (Mutex) this.resource;
                              // After the lock, a cancellation goes to cancelled and any other
                              // Exception is counted as a failure. Other throwables only clear the
                              // pending entry.
                              try {
                                try {
                                  ResultUnwrapper2.throwOnFailure(object);
                                } catch (CancellationException caught) {
                                  cancellation = caught;
                                  break cancelled;
                                } catch (Exception caught) {
                                  exception = caught;
                                  break failed;
                                }
                              } catch (Throwable caught) {
                                throwable = caught;
                                break cleanup;
                              }
                            } else {
                              // Fresh start: every later step needs the cache's mutex, so it is
                              // acquired first.
                              ResultUnwrapper2.throwOnFailure(object);
                              try {
                                try {
                                  hatchFilePreviewCache = (HatchFilePreviewCache) this.owner;
                                  coroutineMutex = hatchFilePreviewCache.mutex;
                                  path = this.key;
                                  cacheKey = path;
                                  function3 = (Function3) this.function;
                                  this.resource = coroutineMutex;
                                  this.state = hatchFilePreviewCache;
                                  this.savedFirst = cacheKey;
                                  this.savedSecond = function3;
                                  this.savedInt = 0;
                                  this.label = 1;
                                  // lock may suspend. A lock that fails or is cancelled exits
                                  // through failed or cancelled, which do not unlock, since the
                                  // mutex is not held.
                                  if (coroutineMutex.lock(null, this) == coroutinesingletons) {
                                    break;
                                  }
                                  spilledInt = 0;
                                } catch (CancellationException caught) {
                                  cancellation = caught;
                                  break cancelled;
                                } catch (Exception caught) {
                                  exception = caught;
                                  break failed;
                                }
                              } catch (Throwable caught) {
                                throwable = caught;
                                break cleanup;
                              }
                            }
                            try {
                              try {
                                try {
                                  // A cache hit returns the stored bitmap without loading the
                                  // file.
                                  bitmap = (Bitmap) hatchFilePreviewCache.bitmapCache.get(cacheKey);
                                  if (bitmap != null) {
                                    break unlockAndReturn;
                                  }
                                  // A last segment without an extension is treated as a directory.
                                  if (StringUtils.containsChar(StringUtils.lastSegment(path, path, '/'), '.')) {
                                    filePath = path;
                                  } else {
                                    // For example, a key like docs/site/ becomes
                                    // docs/site/index.html once the trailing slash is trimmed. A
                                    // key whose last segment contains a dot is loaded as given.
                                    path = Strings2.concatStrings(StringUtils.trimTrailing(path, '/'), "/index.html");
                                    filePath = path;
                                  }
                                  HatchChatClient hatchChatClient0 = hatchFilePreviewCache.client;
                                  this.resource = coroutineMutex;
                                  this.state = hatchFilePreviewCache;
                                  this.savedFirst = cacheKey;
                                  this.savedSecond = function3;
                                  this.savedThird = filePath;
                                  this.savedInt = spilledInt;
                                  this.savedIndex = 0;
                                  this.label = 2;
                                  // Any throwable from this block goes to unlockAndRethrow. The
                                  // mutex is released first, then the throwable is sorted by type
                                  // at the rethrow.
                                  object2 = HatchFilePreviewCacheKt.loadFile(hatchChatClient0, path,
                                      this, 2097152, true);
                                } catch (Throwable caught) {
                                  failure = caught;
                                  break unlockAndRethrow;
                                }
                                if (object2 == coroutinesingletons) {
                                  break;
                                }
                                spilledIndex = 0;
                              } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                              } catch (Exception caught) {
                                exception = caught;
                                break failed;
                              }
                            } catch (Throwable caught) {
                              throwable = caught;
                              break cleanup;
                            }
                          }
                          try {
                            try {
                              try {
                                // A non-empty result is handed to the decoder together with the
                                // resolved file path. The decoder may suspend, and its bitmap then
                                // arrives at step 3.
                                String contents = (String) object2;
                                if (contents != null && !StringUtils.isEmpty(contents)) {
                                  this.resource = coroutineMutex;
                                  this.state = hatchFilePreviewCache;
                                  this.savedFirst = cacheKey;
                                  this.savedSecond = null;
                                  this.savedThird = null;
                                  this.savedInt = spilledInt;
                                  this.savedIndex = spilledIndex;
                                  this.label = 3;
                                  object2 = function3.invoke(contents, filePath, this);
                                  if (object2 == coroutinesingletons) {
                                    return coroutinesingletons;
                                  }
                                  break decoded;
                                }
                                // A missing or empty file sets the failure count directly to 3
                                // instead of incrementing it. It then returns null through the
                                // unlock path.
                                hatchFilePreviewCache.failureCounts.put(cacheKey, MessagingHelpers2.boxInt(3));
                                bitmap = null;
                                break unlockAndReturn;
                              } catch (Throwable caught) {
                                failure = caught;
                              }
                            } catch (CancellationException caught) {
                              cancellation = caught;
                              break cancelled;
                            } catch (Exception caught) {
                              exception = caught;
                              break failed;
                            }
                          } catch (Throwable caught) {
                            throwable = caught;
                            break cleanup;
                          }
                        }
                        // Reached only when the fetched-content block caught a throwable: the
                        // mutex is released, then the throwable is rethrown.
                        break unlockAndRethrow;
                      }
                      try {
                        try {
                          try {
                            bitmap = (Bitmap) object2;
                            // If the cache was closed while decoding, the new bitmap is recycled
                            // and not stored, and null is returned.
                            if (hatchFilePreviewCache.closed) {
                              if (bitmap != null) {
                                bitmap.recycle();
                              }
                              bitmap = null;
                              break unlockAndReturn;
                            }
                            // A null decode increments the key's failure count. For example, a
                            // stored 1 becomes 2, and a missing entry becomes 1.
                            if (bitmap == null) {
                              LruCache failureCounts = hatchFilePreviewCache.failureCounts;
                              Number number = (Integer) failureCounts.get(cacheKey);
                              int count;
                              if (number != null) {
                                count = number.intValue();
                              } else {
                                count = 0;
                              }
                              count++;
                              failureCounts.put(cacheKey, MessagingHelpers2.boxInt(count));
                              break unlockAndReturn;
                            }
                            // A successful decode clears the failure count and caches the bitmap
                            // under the original key, not under the resolved file path.
                            hatchFilePreviewCache.failureCounts.remove(cacheKey);
                            hatchFilePreviewCache.bitmapCache.put(cacheKey, bitmap);
                            break unlockAndReturn;
                          } catch (Throwable caught) {
                            failure = caught;
                          }
                        } catch (CancellationException caught) {
                          cancellation = caught;
                          break cancelled;
                        } catch (Exception caught) {
                          exception = caught;
                          break failed;
                        }
                      } catch (Throwable caught) {
                        throwable = caught;
                        break cleanup;
                      }
                    }
                  }
                  try {
                    try {
                      // The mutex is released before rethrowing. The catch clauses below then send
                      // the rethrown throwable to cancelled, failed or cleanup.
                      coroutineMutex.unlock(null);
                      throw failure;
                    } catch (CancellationException caught) {
                      cancellation = caught;
                      break cancelled;
                    } catch (Exception caught) {
                      exception = caught;
                      break failed;
                    }
                  } catch (Throwable caught) {
                    throwable = caught;
                    break cleanup;
                  }
                }
                // Normal exit: the mutex is unlocked, then the key is removed from the pending set
                // under the cache lock, and the bitmap or null is returned.
                try {
                  try {
                    coroutineMutex.unlock(null);
                  } catch (CancellationException caught) {
                    cancellation = caught;
                    break cancelled;
                  } catch (Exception caught) {
                    exception = caught;
                    break failed;
                  }
                } catch (Throwable caught) {
                  throwable = caught;
                  break cleanup;
                }
                HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache) this.owner;
                lockObject = hatchFilePreviewCache.lock;
                String s = this.key;
                synchronized (lockObject) {
                  hatchFilePreviewCache.pending.remove(s);
                }
                return bitmap;
              }
              // An exception counts as one more failure for the key, unless the cache is closed.
              // The body then returns null instead of throwing.
              try {
                if (!((HatchFilePreviewCache) this.owner).closed) {
                  LruCache failureCounts = ((HatchFilePreviewCache) this.owner).failureCounts;
                  String s = this.key;
                  Number number = (Integer) failureCounts.get(s);
                  failureCounts.put(s, MessagingHelpers2.boxInt((number != null ? number.intValue() : baseCount) + 1));
                }
              } catch (Throwable caught) {
                throwable = caught;
                break cleanup;
              }
              HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache) this.owner;
              lockObject = hatchFilePreviewCache.lock;
              String s = this.key;
              synchronized (lockObject) {
                hatchFilePreviewCache.pending.remove(s);
              }
              return null;
            }
            // A cancellation is not counted as a failure. It is rethrown after the pending entry
            // is removed.
            try {
              throw cancellation;
            } catch (Throwable caught) {
              throwable = caught;
            }
          }
          // Last exit for throwables that are not Exceptions, and for cancellations: the pending
          // entry is cleared and the throwable propagates.
          HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache) this.owner;
          lockObject = hatchFilePreviewCache.lock;
          String s = this.key;
          synchronized (lockObject) {
            hatchFilePreviewCache.pending.remove(s);
          }
          throw throwable;
        }
      }
      // Reached only through the unlabeled breaks taken when a call suspended.
      return coroutinesingletons;
    } catch (Throwable thrown) {
      // Rethrows any throwable unchanged, checked or not, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable pass through a method that declares only a
    // generic throws clause.
    throw (T) thrown;
  }
}
