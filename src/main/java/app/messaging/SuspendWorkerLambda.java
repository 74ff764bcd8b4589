/*
 * Runs one of five coroutine bodies, picked by variant: an autofill prompt that checks card
 * details and collects a processing-state flow, a theme load followed by a block on the IO
 * dispatcher, an inbox load that returns an InboxPage, a thread subscription that forwards a
 * subscription flow into a channel, and a plain delegate-flow collection. Each constructor fixes
 * the variant and fills receiver and the slots, create copies them into a fresh instance for each
 * run, and invoke starts that instance. invokeSuspend is a state machine: label marks the resume
 * point and the slots keep values that must survive a suspension.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.common.util.TriState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId;
import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Suspend lambda shared by several call sites; {@code variant} selects the block
 * that {@link #invokeSuspend(Object)} runs and how the slots are interpreted.
 */
public final class SuspendWorkerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine: 0 on first entry, then the number stored just before each
    * suspending call; variants 0 and 1 and the default branch throw illegalResume on a label they
    * do not expect.
    */
   public int                label;
   /**
    * Chooses the body in create and invokeSuspend: 0 autofill, 1 theme, 2 inbox, 3 subscription;
    * any other value, including the 4 that create passes, runs the default branch.
    */
   public final int          variant;
   /**
    * Main captured object, typed by variant: the live data in 0, the fetcher in 2, the
    * subscription manager in 3.
    */
   public final Object       receiver;
   /**
    * Holds the autofill service in 0, the source key in 1, the Integer option id in 2 and the
    * channel given to create in 3.
    */
   public Object             slot1;
   /**
    * Holds the card details in 0 and the fragment in 1; variant 2 nulls it before each fetch.
    */
   public Object             slot2;
   /**
    * Holds the prompt context in 0; in 2 it keeps the sequence-id holder across the later
    * suspensions, and in 3 the trace source while the id is resolved.
    */
   public Object             slot3;
   /**
    * Holds the consent repository in 0; in the default branch it holds the argument passed to
    * create, which is handed to the collector.
    */
   public Object             slot5;
   /**
    * Holds the prompt type in 0, the repository in 1 and the flow holder in the default branch.
    */
   public Object             slot4;

   /**
    * Variant 3 starts with only the manager; create later stores the channel in slot1.
    */
   public SuspendWorkerLambda(ThreadSubscriptionManager threadSubscriptionManager, Continuation continuation) {
      super(2, continuation);
      this.variant = 3;
      this.receiver = threadSubscriptionManager;
   }

   /**
    * Argument order differs from slot order: obj goes to slot1, obj2 to receiver, obj3 to slot4,
    * obj4 to slot3 and obj5 to slot2. create passes slot1, receiver, slot4, slot3, slot2 back in
    * that order, so every value lands in the same slot of the copy.
    */
   public SuspendWorkerLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
      super(2, continuation);
      this.variant = i;
      this.slot4 = obj3;
      this.receiver = obj2;
      this.slot2 = obj5;
      this.slot3 = obj4;
      this.slot1 = obj;
   }

   /**
    * Variant 0 constructor; create reads each value back from the same slot, so the mapping here
    * and there must change together.
    */
   public SuspendWorkerLambda(MutableLiveData mutableLiveData, ConsentRepository consentRepository, PromptTypeModel promptTypeModel, AutofillService autofillService, CardDetails cardDetails, AutofillPromptContext promptContext, Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.slot1 = autofillService;
      this.slot2 = cardDetails;
      this.slot3 = promptContext;
      this.slot5 = consentRepository;
      this.slot4 = promptTypeModel;
      this.receiver = mutableLiveData;
   }

   /**
    * Variant 2 constructor: the fetcher to load from and the option id passed to every fetch and
    * listener call.
    */
   public SuspendWorkerLambda(MessengerE2eeMpsNetworkFetcher messengerE2eeMpsNetworkFetcher, Integer num, Continuation continuation) {
      super(2, continuation);
      this.variant = 2;
      this.receiver = messengerE2eeMpsNetworkFetcher;
      this.slot1 = num;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      switch (this.variant) {
         case 0:
            return new SuspendWorkerLambda(
                (MutableLiveData)this.receiver,
                (ConsentRepository)this.slot5,
                (PromptTypeModel)this.slot4,
                (AutofillService)this.slot1,
                (CardDetails)this.slot2, (AutofillPromptContext)this.slot3,
                completion);
         case 1:
            return new SuspendWorkerLambda(
                this.slot1, this.receiver, this.slot4, this.slot3, this.slot2, completion, 1);
         case 2:
            return new SuspendWorkerLambda(
                (MessengerE2eeMpsNetworkFetcher)this.receiver, (Integer)this.slot1, completion);
         case 3: {
            SuspendWorkerLambda workerLambda = new SuspendWorkerLambda(
                (ThreadSubscriptionManager)this.receiver, completion);
            // This argument is the channel that variant 3 reads from slot1 on entry and sends
            // events to.
            workerLambda.slot1 = obj;
            return workerLambda;
         }
         default: {
            SuspendWorkerLambda workerLambda = new SuspendWorkerLambda(
                this.slot1, this.receiver, this.slot4, this.slot3, this.slot2, completion, 4);
            // Read back as collectorArg in the default branch and passed to the
            // ThreadStateCollector.
            workerLambda.slot5 = obj;
            return workerLambda;
         }
      }
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      // The two arguments reach CoroutineUtils.createCoroutine in swapped order; the returned
      // instance is cast back to this class and started with Unit as its first result.
      return ((SuspendWorkerLambda)CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object current = $result;
         Object returnValue;
         // Breaking out of finished skips the shared suspension check below and goes straight to
         // returning Unit.
         finished: {
            CoroutineSingletons COROUTINE_SUSPENDED;
            Throwable error;
            Object collectResult;
            switch (this.variant) {
               case 0: {
                  CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int state = this.label;
                  if (state != 0) {
                     if (state != 1) {
                        throw CoroutineUtils.illegalResume();
                     }
                     // Resume after the collect in state 1: a failure result is rethrown here,
                     // otherwise control reaches the NothingValueException below.
                     ResultUnwrapper2.throwOnFailure($result);
                  } else {
                     ResultUnwrapper2.throwOnFailure($result);
                     CardDetails cardDetails = (CardDetails)this.slot2;
                     NullChecks.checkNotNull(cardDetails, 0);
                     // lastFourDigits is used as given; only when it is null are the last four
                     // characters of A0I taken, so a null A0I leaves lastDigits null.
                     String lastDigits = cardDetails.lastFourDigits;
                     if (lastDigits == null) {
                        String cardNumber = cardDetails.A0I;
                        if (cardNumber != null) {
                           lastDigits = StringHelpers.takeLast(cardNumber, 4);
                        } else {
                           lastDigits = null;
                        }
                     }
                     // The checks run in the order expiry date, last digits, A0I, so with several
                     // fields missing the first one listed raises the error; all three throw the
                     // same message.
                     if (cardDetails.expiryDate == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                     }
                     if (lastDigits == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                     }
                     // Each write to the volatile field orders the stores before it ahead of those
                     // after it under the Java memory model.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     if (cardDetails.A0I == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                     }
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     // The state flow starts from newStateValue(false, null); the collector
                     // receives the card details, live data, consent repository, prompt type and
                     // autofill service.
                     ChangeDispatcher _isProcessing = FlowFactory
                         .createStateFlow(MessageSender.newStateValue(false, null));
                     ThreadStateCollector collector =
                         new ThreadStateCollector(0, this.slot2, this.receiver, this.slot5, this.slot4, this.slot1);
                     // label is set before collect so that a resume lands in the state 1 branch.
                     this.label = 1;
                     if (_isProcessing.collect(collector, this) == suspendMarker) {
                        return suspendMarker;
                     }
                  }
                  // the collected flow never completes normally
                  throw new NothingValueException(0);
               }
               case 1: {
                  COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int state = this.label;
                  if (state != 0) {
                     if (state != 1) {
                        // State 2 is the resume after withContext; its result is checked and the
                        // body finishes with Unit.
                        if (state != 2) {
                           throw CoroutineUtils.illegalResume();
                        }
                        ResultUnwrapper2.throwOnFailure($result);
                        break finished;
                     }
                     // Resume in state 1 after loadThreadTheme; current already holds the theme
                     // passed in $result.
                     ResultUnwrapper2.throwOnFailure($result);
                  } else {
                     ResultUnwrapper2.throwOnFailure($result);
                     MetaAiRepository repository = (MetaAiRepository)this.slot4;
                     MailboxThreadSourceKey sourceKey = (MailboxThreadSourceKey)this.slot1;
                     // requireContext throws IllegalStateException when the fragment is not
                     // attached to a context, before any load starts.
                     Context context = ((Fragment)this.slot2).requireContext();
                     this.label = 1;
                     current = repository.loadThreadTheme(context, sourceKey, this);
                     if (current == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                     }
                  }
                  // Reached both on first run and on resume, with current holding the theme; the
                  // block receives slot3, that theme and receiver and runs on the IO dispatcher.
                  CoroutineContext dispatcher = DispatcherProvider.getIO();
                  RequestIdIndex block = new RequestIdIndex(this.slot3, current, this.receiver, null, 1);
                  this.slot5 = null;
                  this.label = 2;
                  // The withContext result goes to the shared check after the switch, which
                  // returns COROUTINE_SUSPENDED or falls through to Unit.
                  collectResult = CoroutineLauncher2.withContext(this, dispatcher, block);
                  break;
               }
               case 2: {
                  returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int state = this.label;
                  ObjectFlagHolder objectFlagHolder;
                  List loadedRequests;
                  // The labelled blocks stand in for jumps: label 1 continues after
                  // fetchLatestSequenceId, label 2 leaves topThreadIdsFetched, any other non-zero
                  // label leaves batchLoaded, and failures of the batch load leave failed.
                  loaded: {
                     failed: {
                        batchLoaded: {
                           topThreadIdsFetched: {
                              if (state != 0) {
                                 if (state != 1) {
                                    if (state != 2) {
                                       // Any label other than 0, 1 or 2 is treated as a resume
                                       // after loadThreadsBatch; the sequence-id holder comes back
                                       // from slot3, and a failed result goes to the failure
                                       // logging.
                                       objectFlagHolder = (ObjectFlagHolder)this.slot3;
                                       try {
                                          ResultUnwrapper2.throwOnFailure($result);
                                          break batchLoaded;
                                       } catch (Throwable t) {
                                          error = t;
                                          break failed;
                                       }
                                    }
                                    objectFlagHolder = (ObjectFlagHolder)this.slot3;
                                    ResultUnwrapper2.throwOnFailure($result);
                                    break topThreadIdsFetched;
                                 }
                                 ResultUnwrapper2.throwOnFailure($result);
                              } else {
                                 ResultUnwrapper2.throwOnFailure($result);
                                 MessengerE2eeMpsNetworkFetcher f$0 = (MessengerE2eeMpsNetworkFetcher)this.receiver;
                                 // The preference is synced only when a config is present and its
                                 // flag equals false; otherwise the fetches start at once.
                                 FetcherConfig config = (FetcherConfig)f$0.optionalConfig.orNull();
                                 if (config != null
                                     && RuntimeHelpers.equalsBoolean(config.getFlag(), false)) {
                                    boolean configEnabled = CoroutineUtils.getMobileConfigBoolean(
                                        MobileConfigProvider.getConfig(), 36314485379965124L);
                                    FbUserSession session = f$0.userSession;
                                    NullChecks.checkNotNull(session, 0);
                                    String userId = ((FbUserSessionImpl)session).userId;
                                    // The key is per user: a looked-up prefix joined with the
                                    // session's userId, so each user keeps a separate stored
                                    // value.
                                    String prefKeyName = StringUtils.concatStrings(
                                        StringTable.lookupString(1464), userId);
                                    TypedKey preferenceKey = new TypedKey(prefKeyName);
                                    TriState storedValue = ServiceLocator.resolvePreferences(f$0.storeProvider)
                                        .getTriState(preferenceKey);
                                    // A write happens only when nothing is stored or the stored
                                    // value differs; stored true with config false writes false,
                                    // while stored false with config false writes nothing.
                                    if (!storedValue.isSet()
                                        || storedValue.asBoolean() != configEnabled) {
                                       MessengerUtils.saveBooleanPref(f$0.storeProvider.store, preferenceKey,
                                           configEnabled);
                                    }
                                 }
                                 Integer optionId = (Integer)this.slot1;
                                 this.slot2 = null;
                                 this.label = 1;
                                 current = MessengerE2eeMpsNetworkFetcher.fetchLatestSequenceId(
                                     f$0, optionId, this);
                                 if (current == returnValue) {
                                    return returnValue;
                                 }
                              }
                              // On first run and after a label 1 resume, current is the
                              // sequence-id holder; it goes into slot3 before the next suspension
                              // because locals are lost across it.
                              objectFlagHolder = (ObjectFlagHolder)current;
                              MessengerE2eeMpsNetworkFetcher f$0 = (MessengerE2eeMpsNetworkFetcher)this.receiver;
                              Integer optionId = (Integer)this.slot1;
                              this.slot2 = null;
                              this.slot3 = objectFlagHolder;
                              this.label = 2;
                              current = MessengerE2eeMpsNetworkFetcher.fetchTopThreadIds(
                                  f$0, optionId, this);
                              if (current == returnValue) {
                                 return returnValue;
                              }
                           }
                           // Reached directly or via a label 2 resume; current is the holder whose
                           // value is the list of top thread ids.
                           ObjectFlagHolder topThreadIds = (ObjectFlagHolder)current;
                           List threadIds = (List)topThreadIds.value;
                           MessengerE2eeMpsNetworkFetcher f$0 = (MessengerE2eeMpsNetworkFetcher)this.receiver;
                           LogHelpers.logWithCount(f$0.logger,
                               "loadInbox: found ",
                               " E2EE threads",
                               "MessengerE2eeMpsNetworkFetcher",
                               threadIds.size());
                           MessageCache labelListener = f$0.metricsListener;
                           if (labelListener != null) {
                              Integer optionId = (Integer)this.slot1;
                              // Each holder's flag selects the label: both set gives the combined
                              // timeout label, only the sequence-id flag gives the sequence-id
                              // label, only the top-ids flag gives the top-ids label, neither
                              // gives no timeout.
                              boolean sequenceIdTimedOut = objectFlagHolder.flag;
                              boolean topThreadIdsTimedOut = topThreadIds.flag;
                              labelListener.logLabel(optionId,
                                  sequenceIdTimedOut
                                  ? (topThreadIdsTimedOut
                                      ? "mps_sequence_id_and_top_thread_ids_timeout"
                                      : "mps_sequence_id_timeout")
                                  : (topThreadIdsTimedOut
                                      ? "mps_top_thread_ids_timeout"
                                      : "mps_no_timeout"));
                           }
                           MessageCache nameListener = f$0.metricsListener;
                           if (nameListener != null) {
                              // A set flag gives the timeout name; otherwise a sequence id of -1
                              // gives the no-sequence-id name, and any other value gives fetched.
                              nameListener.logName((Integer)this.slot1,
                                  objectFlagHolder.flag
                                  ? "sentinel_timeout"
                                  : (CollectionFactory.unwrapLong(objectFlagHolder.value) == -1L
                                      ? "sentinel_no_sequence_id"
                                      : "fetched"));
                           }
                           MessageCache flagListener = f$0.metricsListener;
                           if (flagListener != null) {
                              flagListener.logFlag((Integer)this.slot1, threadIds.size());
                           }
                           MessageCache resumeListener = f$0.metricsListener;
                           if (resumeListener != null) {
                              resumeListener.logResume((Integer)this.slot1);
                           }
                           try {
                              // An empty id list skips the batch load and its suspension but still
                              // runs the pause logging and returns a page with no threads.
                              if (threadIds.isEmpty()) {
                                 loadedRequests = EmptyList.INSTANCE;
                                 break loaded;
                              }
                              Integer optionId = (Integer)this.slot1;
                              this.slot2 = null;
                              this.slot3 = objectFlagHolder;
                              this.slot4 = null;
                              this.slot5 = null;
                              // Label 3 is not checked by name on resume; the state branch above
                              // treats every label other than 0, 1 and 2 as this point.
                              this.label = 3;
                              current = MessengerE2eeMpsNetworkFetcher.loadThreadsBatch(
                                  f$0, optionId, threadIds, this);
                              if (current == returnValue) {
                                 return returnValue;
                              }
                           } catch (Throwable t) {
                              error = t;
                              break failed;
                           }
                        }
                        try {
                           loadedRequests = (List)current;
                           break loaded;
                        } catch (Throwable t) {
                           error = t;
                        }
                     }
                     // On failure the pause is logged and the same throwable rethrown, so a
                     // listener sees logPause after logResume on both outcomes; errors from the
                     // two earlier fetches do not pass through here.
                     MessageCache failureListener = ((MessengerE2eeMpsNetworkFetcher)this.receiver).metricsListener;
                     if (failureListener != null) {
                        failureListener.logPause((Integer)this.slot1);
                        throw error;
                     }
                     throw error;
                  }
                  MessengerE2eeMpsNetworkFetcher f$0 = (MessengerE2eeMpsNetworkFetcher)this.receiver;
                  MessageCache pauseListener = f$0.metricsListener;
                  if (pauseListener != null) {
                     pauseListener.logPause((Integer)this.slot1);
                  }
                  // Entries whose thread is null are dropped; with three loaded entries and one
                  // null thread, the state log reports 2 while the duration log below still
                  // reports a size of 3.
                  ArrayList loadedThreadsRequests = CollectionFactory.newArrayList();
                  for (LoadedThread loadedThread : (List<LoadedThread>)loadedRequests) {
                     ThreadQueryRequest request = loadedThread.thread;
                     if (request != null) {
                        loadedThreadsRequests.add(request);
                     }
                  }
                  LogHelpers.logWithCount(f$0.logger,
                      "loadInbox: loaded ",
                      " threads with messages",
                      "MessengerE2eeMpsNetworkFetcher",
                      loadedThreadsRequests.size());
                  MessageCache stateListener = f$0.metricsListener;
                  if (stateListener != null) {
                     stateListener.logState((Integer)this.slot1, loadedThreadsRequests.size());
                  }
                  MessageCache durationListener = f$0.metricsListener;
                  if (durationListener != null) {
                     Integer optionId = (Integer)this.slot1;
                     int size = loadedRequests.size();
                     Iterator iterator = loadedRequests.iterator();
                     Long latest;
                     // largest time among the loaded threads, or null when there are none
                     if (iterator.hasNext()) {
                        Long candidate = BoxingHelpers.boxLong(((LoadedThread)iterator.next()).time);
                        // Keeps the largest time seen: for times 5, 9, 3, latest starts at 5, 9 is
                        // larger so search restarts with 9, 3 is not larger, and the iterator runs
                        // out with latest at 9.
                        search: while (true) {
                           latest = candidate;
                           while (iterator.hasNext()) {
                              candidate = BoxingHelpers.boxLong(((LoadedThread)iterator.next()).time);
                              if (((Comparable)latest).compareTo((Object)candidate) < 0) {
                                 continue search;
                              }
                           }
                           break;
                        }
                     } else {
                        latest = null;
                     }
                     // Sums every entry's time; for 5, 9, 3 the listener gets size 3, latest 9 and
                     // total 17, and with no entries latest and total are both 0.
                     long totalTime = 0L;
                     long latestTime = latest != null ? latest.longValue() : 0L;
                     for (LoadedThread loadedThread : (List<LoadedThread>)loadedRequests) {
                        totalTime += loadedThread.time;
                     }
                     durationListener.logDuration(optionId, size, latestTime, totalTime);
                  }
                  int maxPageSize = f$0.maxPageSize;
                  // The page carries the raw sequence id, which can be the -1 that the name
                  // logging above reports, plus the current wall-clock time.
                  long sequenceId = CollectionFactory.unwrapLong(objectFlagHolder.value);
                  long currentTimeMillis = System.currentTimeMillis();
                  Boolean pageFlag = CollectionFactory.trueBoolean();
                  return new InboxPage(pageFlag, null, loadedThreadsRequests, maxPageSize,
                      sequenceId, currentTimeMillis);
               }
               case 3: {
                  // The channel is read from slot1 before the state check, so it must be there on
                  // every entry; state 0 saves it again before suspending.
                  Channel channel = (Channel)this.slot1;
                  COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int state = this.label;
                  EventSource traceSource;
                  SubscriptionEntry subscriptionEntry;
                  SubscriptionEvent event;
                  if (state != 0) {
                     // Any label of 2 or more is a resume after a flow collection; only a failure
                     // is left to rethrow before finishing with Unit.
                     if (state != 1) {
                        ResultUnwrapper2.throwOnFailure($result);
                        break finished;
                     }
                     traceSource = (EventSource)this.slot3;
                     subscriptionEntry = (SubscriptionEntry)this.slot2;
                     ResultUnwrapper2.throwOnFailure($result);
                  } else {
                     ResultHelpers.throwOnFailure($result);
                     ThreadSubscriptionManager manager = (ThreadSubscriptionManager)this.receiver;
                     subscriptionEntry = manager.subscriptionEntry;
                     // Without a subscription entry a failure event naming the thread key is sent
                     // and the body ends with no id lookup.
                     if (subscriptionEntry == null) {
                        String message = StringFormatter.concatStringAny(
                            "Subscription service null; couldn't subscribe | thread: ",
                            manager.threadKey);
                        event = new SubscriptionFailure(message);
                        channel.send(event);
                        break finished;
                     }
                     MediaService mediaService = MessengerHelpers.getMediaService(manager.mediaProvider);
                     int threadPk = manager.threadPk;
                     Integer sourceId = IntConstants.DEFAULT_SOURCE_ID;
                     // The trace starts with a null outcome and is ended below with the outcome
                     // string once the conversion returns.
                     traceSource = PRETracerKt.startTrace(
                         new MDCoreThreadDataSourceResolveFbId(null, threadPk, sourceId),
                         mediaService,
                         "ThreadSubscriptionLifecycleManager.resolveFbId");
                     ThreadPkToFbIdConverter converter = (ThreadPkToFbIdConverter)ServiceLocator
                         .resolve(manager.converterProvider);
                     ThreadKey threadKey = manager.threadKey;
                     // The channel, entry and trace source are saved into slots because the
                     // conversion may suspend and locals do not survive.
                     this.slot1 = channel;
                     this.slot2 = subscriptionEntry;
                     this.slot3 = traceSource;
                     this.label = 1;
                     current = converter.convert(threadKey, this);
                     if (current == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                     }
                  }
                  FbIdResolution resolution = (FbIdResolution)current;
                  ThreadSubscriptionManager manager = (ThreadSubscriptionManager)this.receiver;
                  MediaService mediaService = MessengerHelpers.getMediaService(manager.mediaProvider);
                  int threadPk = manager.threadPk;
                  Integer sourceId = IntConstants.ALT_SOURCE_ID;
                  // Each known resolution type maps to an outcome string for the trace; any other
                  // type throws.
                  boolean resolved = resolution instanceof ThreadIdTarget;
                  String outcome;
                  if (resolved) {
                     outcome = "success";
                  } else if (resolution instanceof NoThreadFbid) {
                     outcome = "no_thread_fbid";
                  } else {
                     if (!(resolution instanceof InsufficientAuthority)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                     }
                     outcome = "insufficient_authority";
                  }
                  PRETracerKt.endTrace(traceSource,
                      new MDCoreThreadDataSourceResolveFbId(outcome, threadPk, sourceId),
                      mediaService);
                  ColdFlow subscriptionFlow;
                  ConsumerHolder consumer;
                  Throwable failure;
                  int failureSectionId;
                  // With the flag enabled this path is taken whatever the resolution, and the full
                  // flow receives the resolution itself; the outcome checks below apply only when
                  // the flag is off.
                  if (RuntimeHelpers.isTrue(manager.flagEnabled)) {
                     ThreadKey threadKey = manager.threadKey;
                     TraceSection.beginSection("ThreadSubscriptionLifecycleManager.createFullThreadSubscriptionFlow",
                         1513216288);
                     // If building the flow throws, the section is closed under this separate id
                     // and the error rethrown, so the section is ended on both paths.
                     failureSectionId = 1517324220;
                     try {
                        subscriptionFlow = FlowBuilders.buildFlow(
                            new ThreadSubscribeCoroutine(threadKey, manager, subscriptionEntry, resolution, null));
                     } catch (Throwable t) {
                        failure = t;
                        TraceSection.endSection(failureSectionId);
                        throw failure;
                     }
                     TraceSection.endSection(-905096646);
                     consumer = new ConsumerHolder(channel, 19);
                     // The slots are cleared before collecting, as nothing is read from them after
                     // the label 2 resume.
                     this.slot1 = null;
                     this.slot2 = null;
                     this.slot3 = null;
                     this.slot4 = null;
                     this.label = 2;
                     collectResult = subscriptionFlow.collect(consumer, this);
                     break;
                  }
                  // A resolved id is registered with the thread pk before its subscription flow is
                  // built.
                  if (resolved) {
                     String threadFbId = ((ThreadIdTarget)resolution).value;
                     ((ThreadFbIdRegistry)ServiceLocator.resolve(manager.storeProvider))
                         .markThread(threadFbId, threadPk);
                     TraceSection.beginSection("ThreadSubscriptionLifecycleManager.createSubscriptionFlow",
                         59718707);
                     failureSectionId = -371085909;
                     try {
                        subscriptionFlow = FlowBuilders.buildFlow(
                            new ThreadSubscribeFlow(manager, subscriptionEntry, threadFbId, null));
                     } catch (Throwable t) {
                        failure = t;
                        TraceSection.endSection(failureSectionId);
                        throw failure;
                     }
                     TraceSection.endSection(1603343572);
                     consumer = new ConsumerHolder(channel, 20);
                     this.slot1 = null;
                     this.slot2 = null;
                     this.slot3 = null;
                     this.slot4 = null;
                     this.slot5 = null;
                     this.label = 3;
                     collectResult = subscriptionFlow.collect(consumer, this);
                     break;
                  }
                  // Without the flag and without a resolved id, one result event for the
                  // resolution is sent and no flow is collected.
                  event = ThreadSubscriptionManager.resultFor(manager, resolution);
                  channel.send(event);
                  break finished;
               }
               default: {
                  // slot5 is read before the state check, then cleared before suspending so the
                  // collector holds the only reference.
                  Object collectorArg = this.slot5;
                  COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int state = this.label;
                  if (state != 0) {
                     if (state != 1) {
                        error = CoroutineUtils.illegalResume();
                        throw error;
                     }
                     ResultUnwrapper2.throwOnFailure($result);
                     break finished;
                  }
                  ResultUnwrapper2.throwOnFailure($result);
                  // The delegate flow of the holder in slot4 is collected with a collector built
                  // from slot1, receiver, slot3, slot2 and the saved argument.
                  DelegateFlow delegate = ((FlowHolder)this.slot4).delegate;
                  ThreadStateCollector collector = new ThreadStateCollector(3, this.slot1, this.receiver,
                      this.slot3, this.slot2, collectorArg);
                  this.slot5 = null;
                  this.label = 1;
                  collectResult = delegate.collect(collector, this);
                  break;
               }
            }
            // Shared check for the collect and withContext calls above: a suspension is passed up,
            // any other result ends the body with Unit.
            if (collectResult == COROUTINE_SUSPENDED) {
               return COROUTINE_SUSPENDED;
            }
         }
         returnValue = Unit.INSTANCE;
         return returnValue;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T is erased, so any throwable, checked ones included, is rethrown as
    * is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
