/*
 * Turns a list of thread-list snapshot entries into a state keyed by ThreadKey, and schedules
 * fetching of older threads. buildKeyedState is a suspending coroutine that first pairs each input
 * entry with an optional mapped row and passes the non-null rows to prepopulateThreadPks. It then
 * walks the pairs, resolving mapped rows through resolveThreadRow or building a key from the
 * entry's numeric id, and collects them in a map where a later row with the same key replaces an
 * earlier one. Unresolved and duplicate counts are logged, and the result is an
 * EmptyThreadListState or a ThreadSummaryResult. paginateOlderThreads looks up the subscription
 * for the current folder and cursor and enqueues a pagination job.
 */
package com.facebook.messaging.modularsync.repository.threadlist;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyThreadListState;
import X.ThreadSummaryResult;
import X.ThreadSummaryMapper;
import app.messaging.ActionFlag;
import app.messaging.BaseModel2;
import X.PaginationResult;
import X.PaginateOlderThreadsJob;
import app.messaging.FlowCollector4;
import app.messaging.ElementNode;
import X.MessengerHelpers;
import app.messaging.ApprovalFields;
import X.ResolveThreadRowContinuation;
import X.ThreadListInput;
import X.SubscriptionKey;
import app.messaging.ThreadKeyAction;
import X.ThreadRowSimple;
import X.ThreadRowDetailed;
import X.MailboxItemMutator;
import X.ThreadFolderState;
import X.BuildKeyedStateContinuation;
import app.messaging.ThreadEntry4;
import app.messaging.ThreadSubscription;
import app.messaging.Preconditions2;
import app.messaging.LongParser;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.Pair2;
import X.TraceSection2;
import app.messaging.LazyMode;
import app.messaging.Strings2;
import app.messaging.StringTable11;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.SyncContext;
import app.messaging.Logger7;
import app.messaging.ThreadFolder;
import app.messaging.IntBox;
import app.messaging.ServiceLocator7;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.EventBuilder2;
import app.messaging.ThreadListState;
import X.FolderParams;
import X.ThreadRowEntry;
import app.messaging.ThreadActionBase;
import app.messaging.TimestampedItem;
import app.messaging.MessagingHelpers2;
import app.messaging.GranularTracer;
import app.messaging.SuspendContinuation;
import app.messaging.ContinuationHelper;
import app.messaging.ThreadView;
import app.messaging.SnapshotKeys;
import app.messaging.ThreadMomentContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.models.threadsummary.ThreadKeyResolver;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCorePrepopulateThreadPksSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreResolveThreadKeysSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateSpan;
import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Inbox thread-list view-model: builds the keyed thread-list state from an
 * MDCore snapshot and schedules pagination of older threads.
 */
public final class AppThreadListViewModel {
   /**
    * Session used by key resolution; prepopulateThreadPks checks it non-null for each row.
    */
   public FbUserSession userSession;
   /**
    * Resolved through ServiceLocator7.get to the MailboxItemMutator whose subscription map
    * paginateOlderThreads reads.
    */
   public ServiceLocator7 subscriptionProvider;
   /**
    * Yields the ThreadPkToFbIdConverter used by both resolveThreadRow and prepopulateThreadPks.
    */
   public ServiceLocator7 converterProvider;
   /**
    * Source of every tracer these methods fetch with MessengerHelpers.getTracer; each span fetches
    * its own tracer instead of sharing one.
    */
   public ServiceLocator7 tracerSource;
   /**
    * Folder and cursor that paginateOlderThreads puts into the subscription lookup key.
    */
   public FolderParams folderState;
   public FlowCollector4 snapshotHolder;

   /**
    * Suspending build of the keyed state. Label 0 runs the first pass and may suspend in
    * prepopulateThreadPks, label 1 resumes after that call, and label 2 resumes after each
    * resolveThreadRow call. Returns the final state or COROUTINE_SUSPENDED.
    */
   public static final Object buildKeyedState(AppThreadListViewModel model, ThreadListInput input,
         SuspendContinuation continuation) {
      try {
         ThreadListInput currentInput = input;
         BuildKeyedStateContinuation cont;
         l1: {
            // The caller's continuation is reused only when it is this method's own type and has
            // the top bit set, which marks a resumption; subtracting Integer.MIN_VALUE clears that
            // bit, so 0x80000001 becomes label 1.
            if (continuation instanceof BuildKeyedStateContinuation) {
               cont = (BuildKeyedStateContinuation) continuation;
               int label = cont.label;
               if ((label & 0x80000000) != 0) {
                  cont.label = label - Integer.MIN_VALUE;
                  break l1;
               }
            }
            // Otherwise this is a fresh call, so a new continuation is made holding the model and
            // the caller's continuation.
            cont = new BuildKeyedStateContinuation(model, continuation);
         }
         // cont.result holds the value delivered on resumption; on a fresh call it is checked for
         // failure before any work starts.
         Object result = cont.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = cont.label;
         TraceSection2 buildSection;
         GranularTracer tracer;
         Throwable e;
         // Leaving block l2 with e set means the build span is open and must be ended before e is
         // rethrown.
         l2: {
            TraceSection2 resolveSection;
            GranularTracer resolveTracer;
            Throwable e1;
            // Leaving block l3 with e1 set means the resolve span is also open; it is ended first,
            // then control falls into the build-span cleanup.
            l3: {
               int intSlot3;
               int intSlot2;
               int intSlot1;
               int intSlot0;
               Iterator iterator;
               IntBox duplicateCount;
               IntBox unresolvedCount;
               AbstractMap rowsByKey;
               l4: {
                  List pairs;
                  if (label != 0) {
                     if (label != 1) {
                        if (label != 2) {
                           // Only labels 0, 1 and 2 exist; any other value is an invalid
                           // resumption.
                           throw CoroutineUtils.resumeError();
                        }
                        // resumed after resolving a single row
                        intSlot3 = cont.I$3;
                        intSlot2 = cont.I$2;
                        intSlot1 = cont.I$1;
                        intSlot0 = cont.I$0;
                        // Iterator, map, counters and spans come back from the continuation slots,
                        // so the loop continues with the pair after the one that suspended.
                        iterator = (Iterator) cont.L$14;
                        resolveSection = (TraceSection2) cont.L$13;
                        resolveTracer = (GranularTracer) cont.L$8;
                        duplicateCount = (IntBox) cont.L$7;
                        unresolvedCount = (IntBox) cont.L$6;
                        rowsByKey = (AbstractMap) cont.L$5;
                        buildSection = (TraceSection2) cont.L$4;
                        tracer = (GranularTracer) cont.L$1;
                        currentInput = (ThreadListInput) cont.L$0;
                        ThreadActionBase action;
                        try {
                           try {
                              // A failure delivered to this resumption is rethrown and routed to
                              // e1, so the resolve span is closed before it propagates.
                              ResultUnwrapper2.throwOnFailure(result);
                              action = (ThreadActionBase) result;
                           } catch (Throwable e2) {
                              e1 = e2;
                              break l3;
                           }
                        } catch (Throwable e2) {
                           e = e2;
                           break l2;
                        }
                        try {
                           // A null result means no key could be found; the row is dropped and
                           // counted instead of failing the whole build.
                           if (action == null) {
                              unresolvedCount.element++;
                              Logger7.INSTANCE.w("AppThreadListViewModel",
                                    "Skipping MDCore row with unresolvable key");
                              // break l4 skips the setup below and re-enters the loop with the
                              // restored iterator.
                              break l4;
                           }
                           // put returns the previous value for the key, so a non-null return
                           // marks a duplicate and the later row replaces the earlier one.
                           if (rowsByKey.put(action.getKey(), action) != null) {
                              duplicateCount.element++;
                              Logger7.INSTANCE.w("AppThreadListViewModel",
                                    "Duplicate MDCore row key in snapshot; keeping the later row");
                           }
                           break l4;
                        } catch (Throwable e2) {
                           e1 = e2;
                           break l3;
                        }
                     }
                     // resumed after prepopulating thread pks
                     intSlot1 = cont.I$1;
                     intSlot0 = cont.I$0;
                     pairs = (List) cont.L$5;
                     buildSection = (TraceSection2) cont.L$4;
                     tracer = (GranularTracer) cont.L$1;
                     currentInput = (ThreadListInput) cont.L$0;
                     try {
                        // A failure from prepopulation goes through the build-span cleanup only,
                        // because the resolve span has not started yet.
                        ResultUnwrapper2.throwOnFailure(result);
                     } catch (Throwable e2) {
                        e = e2;
                        break l2;
                     }
                  } else {
                     // Fresh start: fail fast on a failed initial result, then open the build span
                     // with a _start event.
                     ResultUnwrapper2.throwOnFailure(result);
                     tracer = MessengerHelpers.getTracer(model.tracerSource);
                     EventBuilder2 startEvent = new EventBuilder2();
                     startEvent.name = "mdcore/thread_list/build_keyed_state";
                     startEvent.setSuffix("_start");
                     buildSection = PRETracerKt.startSection(new MDCoreThreadListBuildKeyedStateSpan(startEvent), tracer,
                           "MDCoreThreadList.buildKeyedState");
                     try {
                        // First pass: each entry goes to addPair with either the row mapped from
                        // its view or null when the entry has no view.
                        List inputRows = input.rows;
                        ArrayList pairList = ListCopier2.newListFor(inputRows);
                        pairs = pairList;
                        for (ThreadEntry4 entry : (List<ThreadEntry4>) inputRows) {
                           ThreadView view = SnapshotKeys.getKeyOrNull(entry);
                           ProviderFactory.addPair(entry, view != null ? ThreadSummaryMapper.map(view) : null, pairList);
                        }
                        // Only non-null mapped rows are sent to prepopulateThreadPks; entries
                        // without a row are handled later from their entity.
                        ArrayList resolvableRows = CollectionFactory.newArrayList();
                        Iterator pairIterator = pairs.iterator();
                        while (pairIterator.hasNext()) {
                           ActionFlag row = (ActionFlag) ((Pair2) CoroutineUtils.nextPair(pairIterator)).second;
                           if (row != null) {
                              resolvableRows.add(row);
                           }
                        }
                        // Spill only what is needed after resumption; the unused slots are set to
                        // null so the continuation holds no leftover references.
                        cont.L$0 = input;
                        cont.L$1 = tracer;
                        cont.L$2 = null;
                        cont.L$3 = null;
                        cont.L$4 = buildSection;
                        cont.L$5 = pairs;
                        cont.I$0 = 0;
                        cont.I$1 = 0;
                        // Label 1 tells the next resumption that it is returning from
                        // prepopulateThreadPks.
                        cont.label = 1;
                        if (prepopulateThreadPks(model, resolvableRows, cont) == suspended) {
                           return suspended;
                        }
                        // Reached when prepopulation finished without suspending; the int slots
                        // match what a resumption would restore.
                        intSlot1 = 0;
                        intSlot0 = 0;
                     } catch (Throwable e2) {
                        e = e2;
                        break l2;
                     }
                  }
                  try {
                     // The map, both counters and the resolve span are created once, after
                     // prepopulation, and are carried across every label 2 suspension in the
                     // continuation.
                     rowsByKey = CoroutineUtils.newHashMap();
                     unresolvedCount = new IntBox(0);
                     duplicateCount = new IntBox(0);
                     resolveTracer = MessengerHelpers.getTracer(model.tracerSource);
                     Integer phase = LazyMode.START;
                     // The resolve span covers the whole second pass, until the iterator is
                     // exhausted or an error occurs.
                     resolveSection = PRETracerKt.startSection(
                           new MDCoreResolveThreadKeysSpan("mdcore/repository/resolve_thread_keys", phase),
                           resolveTracer, "AppThreadListViewModel.resolveThreadKeys");
                     try {
                        iterator = pairs.iterator();
                        intSlot3 = 0;
                        intSlot2 = 0;
                     } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                     }
                  } catch (Throwable e2) {
                     e = e2;
                     break l2;
                  }
               }
               while (true) {
                  DataClassSuper state;
                  l6: {
                     ThreadListState listState;
                     l7: {
                        ThreadActionBase action;
                        l8: {
                           try {
                              try {
                                 // Each loop step handles one pair; once the iterator is
                                 // exhausted, the code below closes the resolve span and builds
                                 // the state.
                                 if (iterator.hasNext()) {
                                    Pair2 pair = CoroutineUtils.nextPair(iterator);
                                    ThreadEntry4 entry = (ThreadEntry4) pair.first;
                                    ActionFlag row = (ActionFlag) pair.second;
                                    // The entity yields a fallback row model, which is used only
                                    // when the pair has no mapped row.
                                    BaseModel2 entity = SnapshotKeys.getEntityOrNull(entry);
                                    TimestampedItem item;
                                    if (entity != null) {
                                       ElementNode node = entity.node;
                                       Number number = ContinuationHelper.getNumber(node, -363088345);
                                       // Missing numbers default to 0, so both timestamps are
                                       // always set.
                                       long secondaryTime = 0L;
                                       long longValue;
                                       if (number != null) {
                                          longValue = number.longValue();
                                       } else {
                                          longValue = 0L;
                                       }
                                       Number secondaryNumber = ContinuationHelper.getNumber(node, 1418209098);
                                       if (secondaryNumber != null) {
                                          secondaryTime = secondaryNumber.longValue();
                                       }
                                       // The row is detailed when the approval child exists,
                                       // simple when only the second child exists, and null when
                                       // neither exists.
                                       ApprovalFields approval = node.getChild(StringTable11.get(116), 477870489);
                                       DataClassSuper rowModel;
                                       if (approval != null) {
                                          String id = node.getString(3355);
                                          String detail = approval.getString(-932354431);
                                          int flags = node.getInt(1949198463);
                                          Preconditions2.checkNotNullArg(id, 0);
                                          Preconditions2.checkNotNullArg(detail, 1);
                                          ThreadRowDetailed detailedRow = new ThreadRowDetailed();
                                          rowModel = detailedRow;
                                          detailedRow.id = id;
                                          detailedRow.detail = detail;
                                          detailedRow.timestamp = longValue;
                                          detailedRow.secondaryTimestamp = secondaryTime;
                                          detailedRow.flags = flags;
                                          // The write to a volatile field comes after the new
                                          // row's field stores, so the Java memory model orders
                                          // those stores before later reads of that volatile.
                                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                          item = (TimestampedItem) rowModel;
                                       } else if (node.getChild(StringTable11.get(117), -635684140) == null) {
                                          item = null;
                                       } else {
                                          String id = node.getString(3355);
                                          int flags = node.getInt(1949198463);
                                          Preconditions2.checkNotNullArg(id, 0);
                                          ThreadRowSimple simpleRow = new ThreadRowSimple();
                                          rowModel = simpleRow;
                                          simpleRow.id = id;
                                          simpleRow.timestamp = longValue;
                                          simpleRow.secondaryTimestamp = secondaryTime;
                                          simpleRow.flags = flags;
                                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                          item = (TimestampedItem) rowModel;
                                       }
                                    } else {
                                       item = null;
                                    }
                                    // A mapped row takes precedence over the entity fallback; its
                                    // resolution may suspend, so every live local is spilled first
                                    // for the label 2 resumption.
                                    if (row != null) {
                                       cont.L$0 = currentInput;
                                       cont.L$1 = tracer;
                                       cont.L$2 = null;
                                       cont.L$3 = null;
                                       cont.L$4 = buildSection;
                                       cont.L$5 = rowsByKey;
                                       cont.L$6 = unresolvedCount;
                                       cont.L$7 = duplicateCount;
                                       cont.L$8 = resolveTracer;
                                       cont.L$9 = null;
                                       cont.L$10 = null;
                                       cont.L$11 = null;
                                       cont.L$12 = null;
                                       cont.L$13 = resolveSection;
                                       cont.L$14 = iterator;
                                       cont.L$15 = null;
                                       cont.L$16 = null;
                                       cont.L$17 = null;
                                       cont.I$0 = intSlot0;
                                       cont.I$1 = intSlot1;
                                       cont.I$2 = intSlot2;
                                       cont.I$3 = intSlot3;
                                       cont.label = 2;
                                       Object outcome = resolveThreadRow(model, row, cont);
                                       if (outcome == suspended) {
                                          return suspended;
                                       }
                                       // Completed without suspending: the result goes straight to
                                       // the same insert step that the label 2 resumption uses.
                                       action = (ThreadActionBase) outcome;
                                       break l8;
                                    }
                                    // Fallback without a mapped row: the row model's id must parse
                                    // as a long, otherwise the entry is counted as unresolved.
                                    if (item != null) {
                                       Number number = LongParser.toLongOrNull(item.getId());
                                       if (number != null) {
                                          long longValue = number.longValue();
                                          // simple rows are keyed by the negated id
                                          if (item instanceof ThreadRowSimple) {
                                             // For example, id "42" gives ThreadKey.fromId(-42)
                                             // for a simple row and fromId(42) for a detailed row,
                                             // so the same id in the two kinds yields different
                                             // keys unless it is 0.
                                             longValue = -longValue;
                                          } else if (!(item instanceof ThreadRowDetailed)) {
                                             // item can only be one of the two kinds built above,
                                             // so this branch is not reached from the code in this
                                             // loop.
                                             throw CoroutineUtils.noWhenBranch();
                                          }
                                          ThreadKey key = ThreadKey.fromId(longValue);
                                          ThreadRowEntry rowEntry = new ThreadRowEntry();
                                          action = rowEntry;
                                          rowEntry.key = key;
                                          rowEntry.item = item;
                                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                          break l8;
                                       }
                                       // The id is present but not numeric, so the entry becomes
                                       // unresolved.
                                       action = null;
                                       break l8;
                                    }
                                    // Neither a mapped row nor a usable entity row, so the entry
                                    // becomes unresolved.
                                    action = null;
                                    break l8;
                                 }
                              } catch (Throwable e2) {
                                 // Failures while iterating or resolving leave the loop with e1 so
                                 // that both spans are ended.
                                 e1 = e2;
                                 break;
                              }
                              // Iteration is finished: the resolve span closes before results are
                              // reported.
                              Integer phase = LazyMode.END;
                              PRETracerKt.endSection(resolveSection,
                                    new MDCoreResolveThreadKeysSpan("mdcore/repository/resolve_thread_keys",
                                    phase), resolveTracer);
                              // State rows are the map's values, one per distinct key, in the
                              // order the map yields them.
                              List rows = ListUtils.toList(MessagingHelpers2.valuesOf(rowsByKey));
                              SyncContext context = MessengerHelpers.getTracer(model.tracerSource);
                              // The counts go out as one result event; for example, 10 input rows
                              // with 2 unresolved and 1 duplicate leave 7 rows in the state.
                              int inputCount = currentInput.rows.size();
                              int unresolved = unresolvedCount.element;
                              int duplicates = duplicateCount.element;
                              EventBuilder2 resultEvent = new EventBuilder2();
                              resultEvent.putInt("mdcore/thread_list/build_keyed_state/input_row_count", inputCount);
                              resultEvent.putInt("mdcore/thread_list/build_keyed_state/unresolved_row_count", unresolved);
                              resultEvent.putInt("mdcore/thread_list/build_keyed_state/duplicate_key_count", duplicates);
                              PRETracerKt.logEvent(new MDCoreThreadListBuildKeyedStateResult(resultEvent), context);
                              // An empty result becomes EmptyThreadListState only when loading has
                              // finished; while loading, an empty ThreadListState is returned so
                              // the loading flag is kept.
                              if (rows.isEmpty() && !currentInput.isLoading) {
                                 state = new EmptyThreadListState(null);
                                 break l6;
                              }
                              boolean hasMore = currentInput.hasMore;
                              boolean isLoading = currentInput.isLoading;
                              listState = new ThreadListState();
                              listState.rows = rows;
                              listState.hasMore = hasMore;
                              listState.isLoading = isLoading;
                              break l7;
                           } catch (Throwable e2) {
                              e = e2;
                              break l2;
                           }
                        }
                        // Shared insert step for rows resolved inside the loop; nulls and
                        // duplicates are counted the same way as in the label 2 resumption.
                        try {
                           if (action == null) {
                              unresolvedCount.element++;
                              Logger7.INSTANCE.w("AppThreadListViewModel",
                                    "Skipping MDCore row with unresolvable key");
                              continue;
                           }
                           if (rowsByKey.put(action.getKey(), action) != null) {
                              duplicateCount.element++;
                              Logger7.INSTANCE.w("AppThreadListViewModel",
                                    "Duplicate MDCore row key in snapshot; keeping the later row");
                           }
                           continue;
                        } catch (Throwable e2) {
                           e1 = e2;
                           break;
                        }
                     }
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     try {
                        // The non-empty state is wrapped in ThreadSummaryResult, so callers get
                        // one of two result types.
                        state = new ThreadSummaryResult(listState);
                     } catch (Throwable e2) {
                        e = e2;
                        break l2;
                     }
                  }
                  // Normal exit: the build span is ended with an _end event before the state is
                  // returned.
                  EventBuilder2 endEvent = new EventBuilder2();
                  endEvent.name = "mdcore/thread_list/build_keyed_state";
                  endEvent.setSuffix("_end");
                  PRETracerKt.endSection(buildSection, new MDCoreThreadListBuildKeyedStateSpan(endEvent), tracer);
                  return state;
               }
            }
            // Error path from the resolve phase: end the resolve span, then rethrow so that the
            // handler below also ends the build span.
            try {
               Integer phase = LazyMode.END;
               PRETracerKt.endSection(resolveSection,
                     new MDCoreResolveThreadKeysSpan("mdcore/repository/resolve_thread_keys", phase), resolveTracer);
               throw e1;
            } catch (Throwable e2) {
               e = e2;
            }
         }
         // Every failure that happens after the build span started ends that span here before it
         // propagates.
         EventBuilder2 endEvent = new EventBuilder2();
         endEvent.name = "mdcore/thread_list/build_keyed_state";
         endEvent.setSuffix("_end");
         PRETracerKt.endSection(buildSection, new MDCoreThreadListBuildKeyedStateSpan(endEvent), tracer);
         throw e;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Resolves one mapped row to a ThreadKey through ThreadKeyResolver and pairs the two in a
    * ThreadKeyAction. Returns null when no key is found, which buildKeyedState counts as
    * unresolved, or COROUTINE_SUSPENDED while the resolver is pending. Label 1 is the single
    * suspension point.
    */
   public static final Object resolveThreadRow(AppThreadListViewModel model, ActionFlag row,
         SuspendContinuation continuation) {
      ResolveThreadRowContinuation cont;
      int label;
      // The continuation is reused only when it carries tag 26, the tag this method creates it
      // with, and has the resume bit set.
      if (continuation instanceof ResolveThreadRowContinuation
            && (cont = (ResolveThreadRowContinuation) continuation).mergedType == 26
            && ((label = cont.label) & 0x80000000) != 0) {
         cont.label = label - Integer.MIN_VALUE;
      } else {
         cont = ResolveThreadRowContinuation.create(model, continuation, 26);
      }
      Object result = cont.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = cont.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.resumeError();
         }
         // On resumption the row is taken from the value saved before suspending.
         row = (ActionFlag) cont.savedRow;
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         ThreadKeyResolver resolver = ThreadKeyResolver.INSTANCE;
         FbUserSession session = model.userSession;
         ThreadPkToFbIdConverter converter = (ThreadPkToFbIdConverter) ServiceLocator7.get(model.converterProvider);
         // The row is saved before the call because it is needed to build the action after a
         // possible suspension.
         cont.savedRow = row;
         cont.label = 1;
         result = resolver.resolve(session, row, converter, cont);
         if (result == suspended) {
            return suspended;
         }
      }
      ThreadKey key = (ThreadKey) result;
      // A null key is returned as null instead of building an action without a key.
      if (key == null) {
         return null;
      }
      Preconditions2.checkNotNullArg(row, 1);
      ThreadKeyAction action = new ThreadKeyAction();
      action.key = key;
      action.row = row;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return action;
   }

   /**
    * Collects the positive thread pks that can be resolved locally from the rows and passes them
    * to the converter's prepopulatePks in one batch, inside a traced span that is ended on both
    * success and failure. Returns Unit when done, or COROUTINE_SUSPENDED while prepopulatePks is
    * pending, resuming at label 1.
    */
   public static final Object prepopulateThreadPks(AppThreadListViewModel model, List rows,
         SuspendContinuation continuation) {
      try {
         int isOwnContinuation;
         // Only a ThreadMomentContinuation with tag 0, the tag this method creates it with, counts
         // as this method's own continuation.
         if (continuation instanceof ThreadMomentContinuation) {
            int mergedType = ((ThreadMomentContinuation) continuation).continuationTag;
            isOwnContinuation = 1;
            if (mergedType != 0) {
               isOwnContinuation = 0;
            }
         } else {
            isOwnContinuation = 0;
         }
         ThreadMomentContinuation cont;
         l1: {
            if (isOwnContinuation != 0) {
               cont = (ThreadMomentContinuation) continuation;
               int label = cont.stateBits;
               if ((label & 0x80000000) != 0) {
                  cont.stateBits = label - Integer.MIN_VALUE;
                  break l1;
               }
            }
            cont = new ThreadMomentContinuation(model, continuation, 0);
         }
         Object result = cont.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = cont.stateBits;
         TraceSection2 section;
         GranularTracer tracer;
         l2: {
            Throwable e;
            if (label != 0) {
               if (label != 1) {
                  throw CoroutineUtils.resumeError();
               }
               section = (TraceSection2) cont.savedSection;
               tracer = (GranularTracer) cont.savedTracer;
               try {
                  ResultUnwrapper2.throwOnFailure(result);
                  break l2;
               } catch (Throwable e1) {
                  e = e1;
               }
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               tracer = MessengerHelpers.getTracer(model.tracerSource);
               Integer phase = LazyMode.START;
               section = PRETracerKt.startSection(
                     new MDCorePrepopulateThreadPksSpan("mdcore/repository/prepopulate_thread_pks", phase), tracer,
                     "AppThreadListRepository.prepopulateThreadPks");
               try {
                  ThreadPkToFbIdConverter converter =
                        (ThreadPkToFbIdConverter) ServiceLocator7.get(model.converterProvider);
                  ArrayList threadPks = CollectionFactory.newArrayList();
                  for (ActionFlag row : (List<ActionFlag>) rows) {
                     FbUserSession session = model.userSession;
                     Preconditions2.checkNotNull(session);
                     Preconditions2.checkNotNullArg(row, 1);
                     // Local resolution without suspending; rows whose key has no pk, or a pk of
                     // zero or below, are skipped. For example, pks 5, 0 and -3 leave just [5].
                     ThreadKey key = ThreadKeyResolver.resolveLocally(session, row);
                     Long pk;
                     if (key != null && key.hasThreadPk()) {
                        long rawPk = key.getThreadPk();
                        pk = rawPk;
                        if (rawPk <= 0L) {
                           pk = null;
                        }
                     } else {
                        pk = null;
                     }
                     if (pk != null) {
                        threadPks.add(pk);
                     }
                  }
                  // Only the tracer and section are needed after resumption; the other slots are
                  // cleared.
                  cont.spilledInput = null;
                  cont.savedTracer = tracer;
                  cont.spilledConverter = null;
                  cont.spilledPks = null;
                  cont.savedSection = section;
                  cont.spilledIndex = 0;
                  cont.spilledCount = 0;
                  cont.stateBits = 1;
                  if (converter.prepopulatePks(threadPks, cont) == suspended) {
                     return suspended;
                  }
                  break l2;
               } catch (Throwable e1) {
                  e = e1;
               }
            }
            // Failure path: the span is ended, then the error is rethrown.
            Integer phase = LazyMode.END;
            PRETracerKt.endSection(section,
                  new MDCorePrepopulateThreadPksSpan("mdcore/repository/prepopulate_thread_pks", phase), tracer);
            throw e;
         }
         // Success path, reached both directly and after a resumption at label 1.
         Integer phase = LazyMode.END;
         PRETracerKt.endSection(section,
               new MDCorePrepopulateThreadPksSpan("mdcore/repository/prepopulate_thread_pks", phase), tracer);
         return Unit.INSTANCE;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Schedules loading of older threads for the subscription that matches the current folder and
    * cursor. When no subscription exists, the callback gets PaginationResult(false, false) at
    * once; otherwise it is handed to the queued job.
    */
   public final void paginateOlderThreads(Function1 callback) {
      MailboxItemMutator subscriber = (MailboxItemMutator) ServiceLocator7.get(subscriptionProvider);
      FolderParams params = folderState;
      ThreadFolder folder = params.folder;
      Long cursor = params.cursor;
      Preconditions2.checkNotNullArg(folder, 0);
      // The lookup key combines the folder, the fixed tag "all", a null qualifier and the cursor
      // from folderState.
      SubscriptionKey key = new SubscriptionKey();
      key.folder = folder;
      key.tag = "all";
      key.qualifier = null;
      key.cursor = cursor;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ThreadSubscription subscription = (ThreadSubscription) subscriber.subscriptions.get(key);
      if (subscription == null) {
         Logger7.INSTANCE.w("MessengerMDCoreThreadListSubscriber",
               Strings2.concat("paginateOlderThreads: no active subscription for folder=", folder.name(), " tag=", "all"));
         callback.invoke(new PaginationResult(false, false));
         return;
      }
      // The cast to ThreadFolderState gives access to its logger and job queue; any other
      // subscription type would throw ClassCastException here.
      ThreadFolderState folderSubscription = (ThreadFolderState) subscription;
      folderSubscription.logger.i("MDCoreThreadListSubscriptionImpl",
            Strings2.concat("pagination job scheduled for folder: ", folderSubscription.folderName, " and tag: ",
                  folderSubscription.tagName));
      // The callback is passed to the job instead of being called here.
      folderSubscription.jobQueue.enqueue(new PaginateOlderThreadsJob(folderSubscription, null, callback));
   }

   /**
    * The cast to the erased type parameter lets any throwable be thrown without a throws clause;
    * the declared return type lets callers write throw rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
