/*
 * Implements one flow collector whose emit body is chosen by kind: fifteen numbered cases, plus a
 * default branch for any other value. Some branches turn the incoming value into a new one and
 * pass it to a downstream FlowEmitter2 held in first. These branches save their progress in a
 * label on a continuation object, so emit can return COROUTINE_SUSPENDED and later be called again
 * to finish. The other branches apply the value straight to a view, fragment, view model or
 * controller taken from first or second, then return Unit. What first and second hold depends on
 * kind, so a new branch must be wired to the same integer at its construction site.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.mostrecent.MetaAIMostRecentThreadProvider;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.homebase.HomebaseCreateDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.xapp.messaging.feature.communitymessaging.category.model.CommunityCategory;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

/**
 * A single final class serves every branch. Construction fixes the three fields, and each emit
 * call reads them without writing them back.
 */
public final class StatefulEmitter implements FlowEmitter2 {
   /**
    * Picks the switch branch in emit. It is also compared with the caseIndex or kind stored in a
    * continuation, to decide whether that continuation belongs to this branch.
    */
   public final int kind;
   /**
    * Holds the branch's context object, such as a controller, provider, repository, fragment or
    * view model. For case 6 and case 13 it is the object whose dependency or strings are used. The
    * default branch compares it by identity.
    */
   public final Object second;
   /**
    * For the forwarding branches this is the downstream FlowEmitter2. For the others it is the
    * view, bundle, job holder, color scheme, source, entry, lifecycle owner or expected data
    * source that the branch casts it to.
    */
   public final Object first;

   /**
    * The argument order is first, second, kind, but the fields are assigned in the order kind,
    * second, first. Callers must pass first before second.
    */
   @NeverInline
   public StatefulEmitter(Object first, Object second, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Returns Unit when the branch finishes, or COROUTINE_SUSPENDED when a downstream or helper
    * call suspended. In that case the caller resumes by calling emit again with the same
    * continuation. The labelled blocks let each case leave early to a shared exit: finished
    * returns Unit, checkSuspended tests a downstream result, and emitValue forwards a single
    * object.
    */
   @Override
   public final Object emit(Object value, FlowContinuation continuation) {
      // Breaking out of finished skips every suspension check and goes straight to returning Unit.
      finished: {
         CoroutineSingletons suspended;
         Object emitOutcome;
         checkSuspended: {
            EmitContinuation valueContinuation;
            FlowEmitter2 valueDownstream;
            Object emitted;
            emitValue: {
               Object stateResult;
               EmitContinuation listContinuation;
               FlowEmitter2 listDownstream;
               Object mapped;
               // Each kind is a separate collector body merged into one class
               dispatch: switch (this.kind) {
                  // Maps a TrayQueryResult into a TrayLoaded holding a digest, or into a
                  // TrayLoadError, then forwards the result downstream using label 0 for entry and
                  // label 1 for the resumed step.
                  case 0:
                     {
                        int matches;
                        if (continuation instanceof EmitContinuation) {
                           int continuationKind = ((EmitContinuation) continuation).caseIndex;
                           matches = 1;
                           if (continuationKind != 0) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        EmitContinuation trayContinuation;
                        // Reuse the caller's continuation when it already belongs to this emitter
                        reuse: {
                           if (matches != 0) {
                              trayContinuation = (EmitContinuation) continuation;
                              int pendingLabel = trayContinuation.label;
                              // A reused continuation has its top bit set. Subtracting
                              // Integer.MIN_VALUE clears only that bit, so a stored 0x80000001
                              // becomes label 1 and execution resumes after the downstream emit.
                              if ((pendingLabel & 0x80000000) != 0) {
                                 trayContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           // Reached when the caller's continuation has a different type, has
                           // another caseIndex, or lacks the top bit. The new EmitContinuation
                           // wraps the caller's and records caseIndex 0, so a later resume is
                           // recognised by this branch.
                           trayContinuation = new EmitContinuation(this, continuation, 0);
                        }
                        stateResult = trayContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = trayContinuation.label;
                        // Label 1 means the downstream emit already ran. Only its result is
                        // checked, and nothing is rebuilt or emitted again. Any other nonzero
                        // label is not a state this branch creates, so it throws.
                        if (label != 0) {
                           if (label != 1) {
                              throw CoroutineErrors.callToResumeBeforeInvoke();
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           break finished;
                        }
                        // On first entry the stored result is checked with
                        // ResultUnwrapper2.throwOnFailure before any mapping work starts.
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        FlowEmitter2 trayDownstream = (FlowEmitter2) this.first;
                        // The payload is read from the data field of the TrayQueryResult, and a
                        // null response is handled below.
                        TrayResponse response = (TrayResponse) ((TrayQueryResult) value).data;
                        DataClassSuper trayResult;
                        TrayNode tray;
                        TrayLoadError error;
                        // The tray node must exist for any digest to be built. A null response or
                        // a null tray both give the error built in the else branch.
                        if (response != null && (tray = response.getTray()) != null) {
                           TrayMetadata metadata = tray.getMetadata();
                           String id = tray.getId();
                           // A missing id gives an error even when metadata is present, because
                           // the digest needs an id.
                           if (id == null) {
                              error = new TrayLoadError();
                              trayResult = error;
                              error.message = "Missing AN Tray metadata or digest ID";
                           } else {
                              // Defaults apply when a part of the metadata is missing: count 0,
                              // timestamp 0, badged false and an empty item list.
                              long timestamp = 0L;
                              long count;
                              boolean badged;
                              List items;
                              itemsResolved: {
                                 readItems: {
                                    readFlags: {
                                       String countText;
                                       Number parsedCount;
                                       // The count comes from parsing countText in base 10. For
                                       // example, "12" gives 12. When there is no countText or
                                       // parsing returns null, count stays 0.
                                       if (metadata != null && (countText = metadata.getCountText()) != null
                                             && (parsedCount = StringParsing.toLongOrNull(countText, 10)) != null) {
                                          count = parsedCount.longValue();
                                       } else {
                                          count = 0L;
                                          if (metadata == null) {
                                             break readFlags;
                                          }
                                       }
                                       // A timestampText that cannot be parsed still gives a
                                       // value, because orDefault receives 0 as its fallback.
                                       String timestampText = metadata.getTimestampText();
                                       if (timestampText != null) {
                                          timestamp = ThreadSettingsHelpers.orDefault(StringParsing.toLongOrNull(timestampText, 10), 0L);
                                       }
                                       // badged is true only when the flag is both present and
                                       // true. In that case the code jumps straight to reading
                                       // items.
                                       if (metadata.hasBadgeFlag()) {
                                          boolean badgeFlag = metadata.getBadgeFlag();
                                          badged = true;
                                          if (badgeFlag) {
                                             break readItems;
                                          }
                                       }
                                    }
                                    // This point is reached when the flag is missing or false, or
                                    // when metadata is null.
                                    badged = false;
                                    if (metadata == null) {
                                       items = EmptyList.INSTANCE;
                                       break itemsResolved;
                                    }
                                 }
                                 // The metadata is known to be non-null here. A null item list is
                                 // replaced with the empty list, so the digest never holds null
                                 // items.
                                 items = metadata.getItems();
                                 if (items == null) {
                                    items = EmptyList.INSTANCE;
                                 }
                              }
                              TrayDigest digest = new TrayDigest();
                              digest.digestId = id;
                              digest.badged = badged;
                              digest.count = count;
                              digest.timestamp = timestamp;
                              digest.items = items;
                              // The volatile write keeps the digest's field stores ordered before
                              // the store that puts the digest into the TrayLoaded object.
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              TrayLoaded loaded = new TrayLoaded();
                              trayResult = loaded;
                              loaded.digest = digest;
                           }
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                           // When there is no response or no tray, the message comes from the
                           // string pool rather than a literal.
                           String message = StringPool.get(8);
                           error = new TrayLoadError();
                           trayResult = error;
                           error.message = message;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        trayContinuation.label = 1;
                        emitOutcome = trayDownstream.emit(trayResult, trayContinuation);
                        break checkSuspended;
                     }
                  // Builds the thread UI props for the LithoView in first, from the
                  // ThreadSettingsController in second. The value itself is ignored, and nothing
                  // is forwarded downstream.
                  case 1:
                     {
                        ThreadSettingsController controller = (ThreadSettingsController) this.second;
                        LithoView view = (LithoView) this.first;
                        ThreadCapabilityChecker checker = controller.capabilityChecker;
                        FbUserSession session = controller.fbUserSession;
                        // Every read of fbUserSession is checked again, and a null at any point
                        // reports the field name and throws. The three capability checks all
                        // depend on the session.
                        if (session == null) {
                           NullChecks.reportUninitialized("fbUserSession");
                           throw ExceptionFactory.createAndThrow();
                        }
                        // All three checks use the thread id converted to a string. A null
                        // threadId would therefore be passed as the text "null".
                        boolean canShow = checker.canShowOption(session, String.valueOf(controller.threadId));
                        FbUserSession eligibilitySession = controller.fbUserSession;
                        if (eligibilitySession == null) {
                           NullChecks.reportUninitialized("fbUserSession");
                           throw ExceptionFactory.createAndThrow();
                        }
                        boolean eligible = ThreadCapabilityChecker.isEligible(eligibilitySession, String.valueOf(controller.threadId));
                        // ensureLoaded on the controller's lazy dependency runs before the gating
                        // check and regardless of the other results.
                        InjectorUtils.ensureLoaded(controller.lazyDependency);
                        FbUserSession gatingSession = controller.fbUserSession;
                        if (gatingSession == null) {
                           NullChecks.reportUninitialized("fbUserSession");
                           throw ExceptionFactory.createAndThrow();
                        }
                        boolean gated = GatingCheck.isEnabled(gatingSession, String.valueOf(controller.threadId));
                        // When the view's A01 tree is null, the checks above have still run, but
                        // no props are built or handed on.
                        ComponentTree tree = view.A01;
                        if (tree != null) {
                           FbUserSession propsSession = controller.fbUserSession;
                           if (propsSession == null) {
                              NullChecks.reportUninitialized("fbUserSession");
                              throw ExceptionFactory.createAndThrow();
                           }
                           MigColorScheme scheme = controller.colorScheme;
                           if (scheme == null) {
                              DrawableFactory.reportMissingScheme();
                              throw ExceptionFactory.createAndThrow();
                           }
                           // The UI state is the current value of the view model's stateFlow. It
                           // is checked for non-null only after the binder and invokers have been
                           // created.
                           ThreadUiState uiState = (ThreadUiState) ThreadSettingsHelpers.getViewModel(controller).stateFlow.getValue();
                           ItemBinder binder = ItemBinder.create(controller, 1);
                           LazyActionInvoker invoker = LazyActionInvoker.create(controller, 44);
                           // The launch function captures the three check results computed for
                           // this emission. The props keep canShow and gated, but eligible is used
                           // only here.
                           ViewModelLaunchFunction launchFunction = new ViewModelLaunchFunction(controller, canShow, eligible, gated);
                           LazyActionInvoker secondaryInvoker = LazyActionInvoker.create(controller, 45);
                           LazyActionInvoker tertiaryInvoker = LazyActionInvoker.create(controller, 46);
                           NullChecks.checkNotNullValue(uiState);
                           ThreadUiProps props = new ThreadUiProps();
                           props.session = propsSession;
                           props.showOption = canShow;
                           props.gated = gated;
                           props.colorScheme = scheme;
                           props.uiState = uiState;
                           props.binder = binder;
                           props.invoker = invoker;
                           props.launchFunction = launchFunction;
                           props.secondaryInvoker = secondaryInvoker;
                           props.tertiaryInvoker = tertiaryInvoker;
                           // The volatile write orders all the props field stores before the props
                           // are passed to tree.A0T.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           tree.A0T(props);
                        }
                        break finished;
                     }
                  // Forwards the first item in the ListMessage whose key equals the
                  // ThreadListPager's key, using caseIndex 5 for its continuation.
                  case 2:
                     {
                        int matches;
                        if (continuation instanceof EmitContinuation) {
                           int continuationKind = ((EmitContinuation) continuation).caseIndex;
                           matches = 1;
                           if (continuationKind != 5) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        reuse: {
                           if (matches != 0) {
                              valueContinuation = (EmitContinuation) continuation;
                              int pendingLabel = valueContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 valueContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           valueContinuation = new EmitContinuation(this, continuation, 5);
                        }
                        stateResult = valueContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = valueContinuation.label;
                        if (label != 0) {
                           if (label != 1) {
                              throw CoroutineErrors.callToResumeBeforeInvoke();
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        valueDownstream = (FlowEmitter2) this.first;
                        // The scan stops at the first match, so later items with the same key are
                        // never forwarded.
                        Iterator iterator = ((ListMessage) value).data.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break dispatch;
                           }
                           emitted = iterator.next();
                        } while (!NullChecks.areEqual(((ThreadListItem) emitted).key, ((ThreadListPager) this.second).key));
                        break emitValue;
                     }
                  // Reads a Mailbox query result to find the most recent thread. It loads that
                  // thread's ThreadSummary from the provider held in second and forwards it
                  // downstream, or forwards null. Label 1 marks the suspended summary load and
                  // label 2 marks the downstream emit.
                  case 3:
                     {
                        int matches;
                        if (continuation instanceof MostRecentThreadContinuation) {
                           int continuationKind = ((MostRecentThreadContinuation) continuation).kind;
                           matches = 1;
                           if (continuationKind != 0) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        MostRecentThreadContinuation threadContinuation;
                        reuse: {
                           if (matches != 0) {
                              threadContinuation = (MostRecentThreadContinuation) continuation;
                              int pendingLabel = threadContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 threadContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           threadContinuation = new MostRecentThreadContinuation(this, continuation, 0);
                        }
                        stateResult = threadContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = threadContinuation.label;
                        FlowEmitter2 threadDownstream;
                        int savedInt;
                        ThreadSummary summary;
                        emitSummary: {
                           failed: {
                              resumeFailed: {
                                 Exception failure;
                                 loaded: {
                                    // Label 0 is the first entry. Labels 1 and 2 resume after the
                                    // load and after the emit.
                                    if (label == 0) {
                                       ResultUnwrapper2.throwOnFailure(stateResult);
                                       threadDownstream = (FlowEmitter2) this.first;
                                       MailboxNullable nullable = (MailboxNullable) value;
                                       loadFailed: {
                                          Exception loadFailure;
                                          MetaAIMostRecentThreadProvider provider;
                                          MostRecentThreadInfo info;
                                          found: {
                                             try {
                                                // A null record in the MailboxNullable takes the
                                                // no-thread path, and null is emitted without any
                                                // load being attempted.
                                                CqlRecord record = (MostRecentThreadResult) nullable.value;
                                                if (record != null) {
                                                   ArrayList rows = CollectionFactory.newList();
                                                   // Each row index from 0 to rowCount - 1 fills one
                                                   // DigestInfo. Column 0 holds the id, column 1 the
                                                   // name, column 2 the integer stored in countString,
                                                   // and ArgChecker.readFlag supplies lastSeenString.
                                                   int rowCount = CoroutineErrors.rowCount(record);
                                                   DigestInfo row;
                                                   // The update step passes the row just built, the
                                                   // list and the index to
                                                   // ListAppender.addAndIncrement, and its result
                                                   // becomes the next index.
                                                   for (int index = 0; index < rowCount; index = ListAppender.addAndIncrement(row, rows,
                                                         index)) {
                                                      row = new DigestInfo();
                                                      row.idString = MessagingUtils.readLongAt(record, index, 0);
                                                      row.name = record.resultSet.getString(index, 1);
                                                      row.countString = record.resultSet.getInteger(index, 2);
                                                      row.lastSeenString = ArgChecker.readFlag(record, index);
                                                   }
                                                   // Only the last row is used. With zero rows,
                                                   // lastOrNull gives null and the branch emits null.
                                                   DigestInfo last = (DigestInfo) ListUtils.lastOrNull(rows);
                                                   if (last != null) {
                                                      // countString is passed to ThreadKeyFactory.create
                                                      // as the thread type. The same id is boxed twice and
                                                      // passed in two argument positions.
                                                      int threadType = last.countString;
                                                      long threadId = last.idString;
                                                      Long boxedId = LayoutHelpers.boxLong(threadId);
                                                      Long boxedOtherId = LayoutHelpers.boxLong(threadId);
                                                      provider = (MetaAIMostRecentThreadProvider) this.second;
                                                      // The provider's userId is parsed with
                                                      // ThreadSettingsHelpers.parseUserIdLong and passed
                                                      // as the last key argument.
                                                      ThreadKey key = ThreadKeyFactory.create(boxedId, null, boxedOtherId, threadType,
                                                            ThreadSettingsHelpers.parseUserIdLong(provider.userId));
                                                      long lastSeen = last.lastSeenString;
                                                      String name = last.name;
                                                      info = new MostRecentThreadInfo();
                                                      info.threadKey = key;
                                                      info.timestamp = lastSeen;
                                                      info.snippet = name;
                                                      break found;
                                                   }
                                                }
                                                summary = null;
                                                savedInt = 0;
                                                break emitSummary;
                                             } catch (Exception exception) {
                                                loadFailure = exception;
                                                break loadFailed;
                                             }
                                          }
                                          savedInt = 0;
                                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                          try {
                                             // All spill slots are cleared and only the downstream
                                             // is stored, because after a resume that downstream
                                             // is the single local the branch needs.
                                             threadContinuation.spill0 = null;
                                             threadContinuation.spill1 = null;
                                             threadContinuation.spill2 = null;
                                             threadContinuation.spill3 = null;
                                             threadContinuation.collector = threadDownstream;
                                             threadContinuation.spill5 = null;
                                             threadContinuation.spill6 = null;
                                             threadContinuation.spill7 = null;
                                             threadContinuation.spill8 = null;
                                             threadContinuation.intSpill0 = 0;
                                             threadContinuation.intSpill1 = 0;
                                             threadContinuation.label = 1;
                                             stateResult = MetaAIMostRecentThreadProvider.loadThreadSummary(info, provider, threadContinuation);
                                             // A suspension here returns at once. When the
                                             // continuation resumes, emit runs again with label 1,
                                             // and the downstream is restored from collector.
                                             if (stateResult == suspended) {
                                                return suspended;
                                             }
                                             break loaded;
                                          } catch (Exception exception) {
                                             loadFailure = exception;
                                          }
                                       }
                                       savedInt = 0;
                                       break failed;
                                    }
                                    // Label 2 means the summary was already emitted. Only the emit
                                    // result is checked. Any other label throws.
                                    if (label != 1) {
                                       if (label != 2) {
                                          throw CoroutineErrors.callToResumeBeforeInvoke();
                                       }
                                       ResultUnwrapper2.throwOnFailure(stateResult);
                                       break finished;
                                    }
                                    // After a resume the locals are gone, so savedInt and the
                                    // downstream are read back from the continuation.
                                    savedInt = threadContinuation.intSpill0;
                                    threadDownstream = (FlowEmitter2) threadContinuation.collector;
                                    try {
                                       // A failure result from the load is caught and, like the
                                       // other failures, turns into a null summary.
                                       ResultUnwrapper2.throwOnFailure(stateResult);
                                    } catch (Exception exception) {
                                       failure = exception;
                                       break resumeFailed;
                                    }
                                 }
                                 try {
                                    // On the direct path this reads the result returned by
                                    // loadThreadSummary. On the resumed path it reads the result
                                    // stored in the continuation.
                                    summary = (ThreadSummary) stateResult;
                                    break emitSummary;
                                 } catch (Exception exception) {
                                    failure = exception;
                                 }
                              }
                           }
                           // Failures are swallowed and reported downstream as no thread
                           summary = null;
                        }
                        // The spills are cleared again and the collector is set to null, so the
                        // suspended continuation holds no references while waiting on the
                        // downstream.
                        threadContinuation.spill0 = null;
                        threadContinuation.spill1 = null;
                        threadContinuation.spill2 = null;
                        threadContinuation.spill3 = null;
                        threadContinuation.collector = null;
                        threadContinuation.spill5 = null;
                        threadContinuation.spill6 = null;
                        threadContinuation.spill7 = null;
                        threadContinuation.spill8 = null;
                        threadContinuation.intSpill0 = savedInt;
                        threadContinuation.label = 2;
                        // Every path through this branch reaches here. The value forwarded is
                        // either the loaded summary or null.
                        emitOutcome = threadDownstream.emit(summary, threadContinuation);
                        break checkSuspended;
                     }
                  // Sets the CommunityChannelFragment's category from the value, sets
                  // selectedCategory from the saved bundle when it holds one, and refreshes the
                  // UI. Nothing is forwarded downstream.
                  case 4:
                     {
                        CommunityCategory category = (CommunityCategory) value;
                        CommunityChannelFragment fragment = (CommunityChannelFragment) this.second;
                        int classId = CommunityChannelFragment.CLASS_ID;
                        fragment.category = category;
                        Bundle bundle = (Bundle) this.first;
                        CommunityCategory restored;
                        // Because the bundle is read on every emission, a non-null saved
                        // "channel_category" keeps overriding newly emitted categories. With no
                        // bundle, selectedCategory follows the emitted category.
                        if (bundle == null
                              || (restored = (CommunityCategory) bundle.getParcelable("channel_category"))
                              == null) {
                           restored = fragment.category;
                        }
                        fragment.selectedCategory = restored;
                        CommunityChannelFragment.refreshUi(fragment);
                        break finished;
                     }
                  // Replaces the ChannelJob's job with a new StateUpdater launched on the default
                  // dispatcher. The value is not read.
                  case 5:
                     {
                        ChannelJob channelJob = (ChannelJob) this.first;
                        // The handle that detachState returns for the old job is passed into the
                        // new StateUpdater, so each emission chains from the job that came before
                        // it.
                        FlowContinuation previous = ComposeHelpers.detachState(channelJob.job);
                        CoroutineDispatcherRef dispatcher = DispatcherProvider.getDefault();
                        Object owner = this.second;
                        // The assignment happens on each emission, so channelJob.job always refers
                        // to the most recently launched updater.
                        channelJob.job = CoroutineLauncher2.launch(new StateUpdater(channelJob, owner, previous, 33), dispatcher);
                        break finished;
                     }
                  // Parses a list of RawEntry objects into ParsedEntry objects and forwards the
                  // new list downstream, using caseIndex 8 for its continuation.
                  case 6:
                     {
                        int matches;
                        if (continuation instanceof EmitContinuation) {
                           int continuationKind = ((EmitContinuation) continuation).caseIndex;
                           matches = 1;
                           if (continuationKind != 8) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        reuse: {
                           if (matches != 0) {
                              listContinuation = (EmitContinuation) continuation;
                              int pendingLabel = listContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 listContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           listContinuation = new EmitContinuation(this, continuation, 8);
                        }
                        stateResult = listContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = listContinuation.label;
                        if (label != 0) {
                           if (label != 1) {
                              throw CoroutineErrors.callToResumeBeforeInvoke();
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        listDownstream = (FlowEmitter2) this.first;
                        List entries = (List) value;
                        // The ContactMapper's lazy dependency is loaded before mapping, even
                        // though the loop below does not read the mapper.
                        InjectorUtils.ensureLoaded(((ContactMapper) this.second).lazyDependency);
                        // The list is created from the size of the input list. Entries that are
                        // skipped can make the result shorter than the input.
                        ArrayList parsed = ComposeHelpers.newArrayListSized(entries, 0);
                        mapped = parsed;
                        for (RawEntry entry : (List<RawEntry>) entries) {
                           // An entry whose idText fails to parse is dropped without a trace. For
                           // example, ids "42" and "x" give a single ParsedEntry with id 42.
                           Number id = StringParsing.toLongOrNull(entry.idText);
                           if (id != null) {
                              long idValue = id.longValue();
                              String title = entry.title;
                              String subtitle = entry.subtitle;
                              String imageUrl = entry.imageUrl;
                              String description = entry.description;
                              parsed.add(new ParsedEntry(idValue, title, subtitle, imageUrl, description));
                           }
                        }
                        // Label 1 makes a resumed call only check the downstream result, so the
                        // list is not rebuilt or emitted again.
                        listContinuation.label = 1;
                        emitOutcome = listDownstream.emit(mapped, listContinuation);
                        break checkSuspended;
                     }
                  // Forwards true or false for whether the Hatch inbox row should show a badge, or
                  // null when the repository has no inbox row. Uses caseIndex 9.
                  case 7:
                     {
                        int matches;
                        if (continuation instanceof EmitContinuation) {
                           int continuationKind = ((EmitContinuation) continuation).caseIndex;
                           matches = 1;
                           if (continuationKind != 9) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        reuse: {
                           if (matches != 0) {
                              valueContinuation = (EmitContinuation) continuation;
                              int pendingLabel = valueContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 valueContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           valueContinuation = new EmitContinuation(this, continuation, 9);
                        }
                        stateResult = valueContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = valueContinuation.label;
                        if (label != 0) {
                           if (label != 1) {
                              throw CoroutineErrors.callToResumeBeforeInvoke();
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        valueDownstream = (FlowEmitter2) this.first;
                        HatchInboxRowRepository repository = (HatchInboxRowRepository) this.second;
                        if (repository.getInboxRow() != null) {
                           boolean showBadge;
                           // A disabled repository never shows a badge, whatever its count.
                           // Otherwise only a count of 1 or more gives true. For example, 0 gives
                           // false and 3 gives true.
                           if (!repository.disabled) {
                              int badgeCount = repository.getBadgeCount();
                              showBadge = true;
                              if (badgeCount <= 0) {
                                 showBadge = false;
                              }
                           } else {
                              showBadge = false;
                           }
                           emitted = showBadge;
                           break emitValue;
                        }
                        break;
                     }
                  // Posts a PostRunnable to the BinderWrapper's handler only when the long value
                  // differs from the last one stored in the LongHolder.
                  case 8:
                     {
                        long current = CollectionFactory.asLong(value);
                        LongHolder lastValue = (LongHolder) this.first;
                        // Repeated values are ignored. If the holder has 5, the values 5, 5 and 7
                        // cause a single post, at 7, and leave 7 stored.
                        if (current != lastValue.element) {
                           lastValue.element = current;
                           BinderWrapper wrapper = (BinderWrapper) this.second;
                           // The holder is updated before posting, so the runnable is posted at
                           // most once for each change.
                           wrapper.handler.post(new PostRunnable(wrapper));
                        }
                        break finished;
                     }
                  // Stores the FormState on the HomebaseCreateDialogFragment and pushes new list
                  // props to its LithoView. The color scheme comes from first.
                  case 9:
                     {
                        FormState formState = (FormState) value;
                        HomebaseCreateDialogFragment fragment = (HomebaseCreateDialogFragment) this.second;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        fragment.formState = formState;
                        List items;
                        // Items are built only when the form is not hidden and the query is not
                        // empty. Either condition alone leaves an empty list.
                        if (!formState.hidden && formState.query.length() != 0) {
                           List formItems = formState.items;
                           items = HomebaseCreateDialogFragment.buildHomebaseItems(fragment, formState.title, formItems);
                        } else {
                           items = EmptyList.INSTANCE;
                        }
                        LithoView view = fragment.getLithoView();
                        MigColorScheme scheme = (MigColorScheme) this.first;
                        ClickHandler clickHandler = MessagingUtils.createClickHandler(fragment, 31);
                        // The scheme is checked for null only after the click handler has been
                        // created, so a missing scheme throws after that work is done.
                        NullChecks.checkNotNullArg(scheme);
                        HomebaseListProps props = new HomebaseListProps();
                        props.colorScheme = scheme;
                        props.items = items;
                        props.clickHandler = clickHandler;
                        // The volatile write orders the props field stores before view.A14
                        // receives the props.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        view.A14(props);
                        break finished;
                     }
                  // Wraps the value and the FlowSource from first into an EmittedEvent and passes
                  // it to the EventEmitter in second. The last step goes through
                  // SuspendHelper.resume. Labels 1 and 2 mark the two suspension points, and
                  // caseIndex is 12.
                  case 10:
                     {
                        int matches;
                        if (continuation instanceof SuspendContinuation) {
                           int continuationKind = ((SuspendContinuation) continuation).kind;
                           matches = 1;
                           if (continuationKind != 12) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        SuspendContinuation eventContinuation;
                        reuse: {
                           if (matches != 0) {
                              eventContinuation = (SuspendContinuation) continuation;
                              int pendingLabel = eventContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 eventContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           eventContinuation = new SuspendContinuation(this, continuation, 12);
                        }
                        stateResult = eventContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = eventContinuation.label;
                        // Label 2 means SuspendHelper.resume already ran, so only its result is
                        // checked. Label 1 skips building the event and goes straight to the final
                        // step.
                        if (label != 0) {
                           if (label != 1) {
                              if (label != 2) {
                                 throw CoroutineErrors.callToResumeBeforeInvoke();
                              }
                              ResultUnwrapper2.throwOnFailure(stateResult);
                              break finished;
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                        } else {
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           // A null source throws before the event is created.
                           EventEmitter emitter = (EventEmitter) this.second;
                           FlowSource source = (FlowSource) this.first;
                           NullChecks.checkNotNullArg(source);
                           EmittedEvent event = new EmittedEvent();
                           event.source = source;
                           event.value = value;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           // pending is cleared before each suspension point, so the continuation
                           // does not keep an object from the previous step.
                           eventContinuation.pending = null;
                           eventContinuation.label = 1;
                           if (emitter.emitEvent(event, eventContinuation) == suspended) {
                              return suspended;
                           }
                        }
                        eventContinuation.pending = null;
                        eventContinuation.label = 2;
                        // The outcome of SuspendHelper.resume goes through the same suspension
                        // test as a downstream emit.
                        emitOutcome = SuspendHelper.resume(eventContinuation);
                        break checkSuspended;
                     }
                  // Combines a list of resource states into one ResourceError, ResourceSuccess or
                  // ResourceLoading that holds a merged archive summary, and forwards it
                  // downstream using caseIndex 11.
                  case 11:
                     {
                        int matches;
                        if (continuation instanceof EmitContinuation) {
                           int continuationKind = ((EmitContinuation) continuation).caseIndex;
                           matches = 1;
                           if (continuationKind != 11) {
                              matches = 0;
                           }
                        } else {
                           matches = 0;
                        }
                        reuse: {
                           if (matches != 0) {
                              listContinuation = (EmitContinuation) continuation;
                              int pendingLabel = listContinuation.label;
                              if ((pendingLabel & 0x80000000) != 0) {
                                 listContinuation.label = pendingLabel - Integer.MIN_VALUE;
                                 break reuse;
                              }
                           }
                           listContinuation = new EmitContinuation(this, continuation, 11);
                        }
                        stateResult = listContinuation.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = listContinuation.label;
                        if (label != 0) {
                           if (label != 1) {
                              throw CoroutineErrors.callToResumeBeforeInvoke();
                           }
                           ResultUnwrapper2.throwOnFailure(stateResult);
                           break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        listDownstream = (FlowEmitter2) this.first;
                        List states = (List) value;
                        NullChecks.checkParameterIsNotNull(states, 0);
                        if (!states.isEmpty()) {
                           ArrayList entries = CollectionFactory.newList();
                           Iterator iterator = states.iterator();
                           ArchiveEntry merged;
                           // The loop keeps each non-null item from the states whose data payload
                           // is non-null. It also resets merged to null, so merged stays null if
                           // the merge below is skipped.
                           while (true) {
                              boolean hasNext = iterator.hasNext();
                              merged = null;
                              if (!hasNext) {
                                 break;
                              }
                              // getDataOrNull is applied to every state, not only to
                              // ResourceSuccess states, so any state whose data it returns
                              // contributes an item.
                              ResourcePayload payload = (ResourcePayload) ResourceCoroutineExtKt.getDataOrNull((ResourceState) iterator.next());
                              if (payload != null) {
                                 Object entry = payload.item;
                                 if (entry != null) {
                                    entries.add(entry);
                                 }
                              }
                           }
                           // Merge the children of all loaded entries into a copy of one of them
                           if (!entries.isEmpty()) {
                              // The first entry gives the id, name, flags and count. The children
                              // are the children of all entries joined in list order.
                              ArchiveEntry template = (ArchiveEntry) ListUtils.firstOrNull(entries);
                              if (template != null) {
                                 ArrayList children = CollectionFactory.newList();
                                 Iterator entryIterator = entries.iterator();
                                 while (entryIterator.hasNext()) {
                                    CollectionUtils.addAll(((ArchiveEntry) entryIterator.next()).children, children);
                                 }
                                 String id = template.id;
                                 String name = template.name;
                                 Boolean primaryFlag = template.primaryFlag;
                                 int count = template.count;
                                 Boolean secondaryFlag = template.secondaryFlag;
                                 Boolean tertiaryFlag = template.tertiaryFlag;
                                 // A null id on the template entry throws here, before the merged
                                 // copy is created.
                                 NullChecks.checkParameterIsNotNull(id, 0);
                                 merged = ArchiveEntry.create(primaryFlag, secondaryFlag, id, name, count);
                                 merged.tertiaryFlag = tertiaryFlag;
                                 merged.children = children;
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              }
                           }
                           // The summary is built only when a merge happened. Its extra value
                           // comes from the payload of the first ResourceSuccess, whether or not
                           // that state gave the template.
                           Object summaryValue = null;
                           if (merged != null) {
                              ArrayList successes = CollectionFactory.newList();
                              for (Object state : states) {
                                 if (state instanceof ResourceSuccess) {
                                    successes.add(state);
                                 }
                              }
                              ResourceSuccess success = (ResourceSuccess) ListUtils.firstOrNull(successes);
                              if (success != null) {
                                 ResourcePayload payload = (ResourcePayload) success.data;
                                 if (payload != null) {
                                    summaryValue = payload.extra;
                                 }
                              }
                              ArchiveSummary archiveSummary = new ArchiveSummary();
                              archiveSummary.entry = merged;
                              archiveSummary.extra = summaryValue;
                              archiveSummary.states = states;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              summaryValue = archiveSummary;
                           }
                           // Errors take priority: the last ResourceError in the list decides the
                           // outcome, with its cause and whatever summary was built.
                           ArrayList errors = CollectionFactory.newList();
                           for (Object state : states) {
                              if (state instanceof ResourceError) {
                                 errors.add(state);
                              }
                           }
                           ResourceError resourceError = (ResourceError) ListUtils.lastOrNull(errors);
                           if (resourceError != null) {
                              Throwable cause = resourceError.error;
                              mapped = new ResourceError(summaryValue, cause);
                           } else {
                              ArrayList loadings = CollectionFactory.newList();
                              for (Object state : states) {
                                 if (state instanceof ResourceLoading) {
                                    loadings.add(state);
                                 }
                              }
                              // Success needs no ResourceLoading and a non-null summary. For
                              // example, a single ResourceSuccess whose payload is null gives no
                              // entries and a null summary, so the result is
                              // ResourceLoading(null).
                              mapped = ListUtils.lastOrNull(loadings) == null && summaryValue != null ? new ResourceSuccess(summaryValue) : new ResourceLoading(summaryValue);
                           }
                        } else {
                           // ResourceLoading(null) is forwarded here as a placeholder value,
                           // without any merging.
                           mapped = new ResourceLoading(null);
                        }
                        listContinuation.label = 1;
                        emitOutcome = listDownstream.emit(mapped, listContinuation);
                        break checkSuspended;
                     }
                  // Applies a boolean toggle to the ArchiveViewModel. It rewrites the uiState with
                  // the toggle and updates the selection with the entry held in first.
                  case 12:
                     {
                        boolean toggled = CollectionFactory.asBoolean(value);
                        ArchiveViewModel viewModel = (ArchiveViewModel) this.second;
                        MutableFlowState uiState = viewModel.uiState;
                        ArchiveUiState current = (ArchiveUiState) uiState.getValue();
                        boolean loading = current.isLoading;
                        boolean refreshing = current.isRefreshing;
                        // The loading and refreshing flags are copied from the current state, so
                        // only the third field changes. The read and the write are two steps, not
                        // one atomic update.
                        MutableStateHolder.updateValue(null, new ArchiveUiState(loading, refreshing, toggled), (MutableStateHolder) uiState);
                        ArchiveEntry entry = (ArchiveEntry) this.first;
                        MutableFlowState selection = viewModel.selection;
                        // Turning the toggle on clears the selection by setting its id to null.
                        // Turning it off selects this entry's id.
                        String selectedId = toggled ? null : entry.id;
                        SelectionState selectionState = new SelectionState();
                        selectionState.selectedId = selectedId;
                        StateUpdates.set(selection, null, selectionState);
                        break finished;
                     }
                  // Shows a toast bar on the view in first, using the integer value as a string
                  // resource resolved by the fragment in second.
                  case 13:
                     {
                        int messageRes = CollectionFactory.asInt(value);
                        View view = (View) this.first;
                        // When the view is null, nothing is shown and the string is never
                        // resolved.
                        if (view != null) {
                           ToastBar.make(null, view, FragmentStrings.getString((Fragment) this.second, messageRes), 0).show();
                        }
                        break finished;
                     }
                  // Binds the SharedMediaTabContentImplementation to the lifecycle owner in first
                  // on each emission. The value is not used.
                  case 14:
                     {
                        SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) this.second;
                        SharedMediaTabContentImplementation.bindLifecycle((LifecycleOwner) this.first, implementation);
                        break finished;
                     }
                  // Removes the items whose id matches the messageId of a ReactionUpdate from the
                  // MessageListController. This happens only while the controller's current source
                  // is the same object held in first.
                  default:
                     {
                        ReactionUpdate update = (ReactionUpdate) value;
                        MessageListController controller = (MessageListController) this.second;
                        Object expectedSource = this.first;
                        int changed;
                        // The source check and the swap of the list happen under the controller's
                        // lock, so they stay consistent with other code that syncs on the same
                        // controller.
                        synchronized (controller) {
                           DataSource source = controller.currentSource;
                           changed = 0;
                           // Only drop the matching items while the source is still the one this emitter was built for
                           if (source == expectedSource) {
                              List items = controller.items;
                              if (items != null) {
                                 ArrayList remaining = CollectionFactory.newList();
                                 for (Object item : items) {
                                    // Each item is passed to FilterUtils.addIfDifferent with its
                                    // id and the update's messageId, and the filtered items go
                                    // into a new list.
                                    FilterUtils.addIfDifferent(((ItemEntry) item).id, update.messageId, item, remaining);
                                 }
                                 // The filtered list replaces the old one even when nothing was
                                 // removed. changed becomes 1 whenever the list was non-null.
                                 controller.items = remaining;
                                 changed = 1;
                              }
                           }
                        }
                        // The change is notified only after the lock is released, and it is
                        // skipped when the source no longer matches or the list was null.
                        if (changed != 0) {
                           MessageListController.notifyChanged(controller.state, controller, UpdateReason.ITEMS_CHANGED, null);
                        }
                        break finished;
                     }
               }
               // Reached when case 2 finds no match or case 7 has no inbox row. null is then
               // forwarded in place of a value.
               emitted = null;
            }
            // Cases 2 and 7 forward through EmitContinuation.emitTo, using the continuation and
            // downstream that their branch prepared.
            emitOutcome = EmitContinuation.emitTo(emitted, valueContinuation, valueDownstream);
         }
         // A suspended downstream result is returned as is, so the caller's coroutine machinery
         // resumes this emit later.
         if (emitOutcome == suspended) {
            return suspended;
         }
      }
      // Every branch that completes without suspending returns Unit, including the branches that
      // never forward anything.
      return Unit.INSTANCE;
   }
}
