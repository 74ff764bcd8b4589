/*
 * Routes flow emissions to one of three handlers, chosen by the constructor's kind: pinned-thread
 * updates, archive grid results, and paginated search events. The six Object fields are cast
 * differently per branch, and several are Ref holders shared with the code that created the
 * collector. Through these holders the branches hand back results, such as a handled flag, the
 * first value, merged results and a has-more flag. Only the archive branch forwards to a
 * downstream emitter and can suspend. The other branches always return Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.search.lists.datasource.remote.PaginatedGraphqlSearchDataSource;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The meaning of each field depends on kind. For example, scheme is a color scheme for kind 0, a
 * downstream emitter for kind 1, and a boolean holder for the search branch.
 */
public final class ThreadFlowCollector implements FlowEmitter2 {
    public final int kind;
    public final Object primary;
    public final Object key;
    public final Object state;
    public final Object session;
    public final Object scheme;
    public final Object extra;

    /**
     * The parameter order differs from the field order: session, then state, key, primary, scheme
     * and extra.
     */
    public ThreadFlowCollector(int i, Object sessionArg, Object stateArg, Object keyArg, Object primaryArg, Object schemeArg, Object extraArg) {
        this.kind = i;
        this.primary = primaryArg;
        this.key = keyArg;
        this.state = stateArg;
        this.session = sessionArg;
        this.scheme = schemeArg;
        this.extra = extraArg;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Kind 0 handles pinned threads, kind 1 handles archive results, and every other value
        // runs the search branch.
        switch (this.kind) {
            case 0:
                PinnedThreadsResult update = (PinnedThreadsResult) obj;
                PinnedRecoveryHelper helper = (PinnedRecoveryHelper) this.primary;
                ThreadKey threadKey = (ThreadKey) this.key;
                List list2 = update.threads;
                int size = list2.size();
                // Recovery is initialized before the tracker is read, so the decision fields below
                // reflect this emission.
                PinnedRecoveryHelper.initRecovery(helper);
                // Log the pin recovery validation once per tracker, when the outcome is known
                validation:
                {
                    // Until the recovery decision is known, only the latest size is recorded and
                    // nothing is logged.
                    if (!helper.pinRecoveryDecisionKnown) {
                        helper.pinRecoveryValidationTracker.size = size;
                    } else {
                        PinnedRecoveryValidationTracker pinnedRecoveryValidationTracker = helper.pinRecoveryValidationTracker;
                        boolean z = helper.pinRecoveryAttempted;
                        pinnedRecoveryValidationTracker.size = size;
                        // Once validated, the tracker never logs again. A null threshold also
                        // suppresses logging.
                        if (!pinnedRecoveryValidationTracker.validated) {
                            Number number = pinnedRecoveryValidationTracker.threshold;
                            if (number != null) {
                                int intValue = number.intValue();
                                boolean z2 = true;
                                // With no recovery attempted, the result is logged at once with
                                // isRetry false. After an attempt, logging waits until the size
                                // exceeds the threshold. For example, with threshold 3, a size of
                                // 2 logs nothing and a later size of 5 logs with isRetry true.
                                if (!z) {
                                    pinnedRecoveryValidationTracker.validated = true;
                                    z2 = false;
                                } else {
                                    if (size <= intValue) {
                                        break validation;
                                    }
                                    pinnedRecoveryValidationTracker.validated = true;
                                }
                                RecoveryInfo recoveryInfo = new RecoveryInfo();
                                recoveryInfo.threshold = intValue;
                                recoveryInfo.size = size;
                                recoveryInfo.isRetry = z2;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                int i = recoveryInfo.threshold;
                                int i2 = recoveryInfo.size;
                                boolean z3 = recoveryInfo.isRetry;
                                // The elapsed time is measured from the tracker's start time to
                                // the moment of logging.
                                PinnedRecoveryHelper.logValidation(threadKey, helper, i, i2,
                                        SystemClock.elapsedRealtime() - helper.pinRecoveryValidationStartTimeMs, z3);
                            }
                        }
                    }
                }
                ThreadListContext threadListContext = (ThreadListContext) this.state;
                FbUserSession fbUserSession = (FbUserSession) this.session;
                MigColorScheme migColorScheme = (MigColorScheme) this.scheme;
                // The pinned threads are updated on every emission, whether or not validation was
                // logged.
                PinnedRecoveryHelper.updatePinnedThreads(fbUserSession, threadListContext, threadKey, helper, migColorScheme, (PinnedHolder) this.extra, update.totalCount, list2);
                break;
            case 1:
                ArchiveGridResult result = (ArchiveGridResult) obj;
                BooleanRef handledRef = (BooleanRef) this.key;
                // After one emission with items has been published, later results skip publishing
                // and are only forwarded.
                if (!handledRef.element) {
                    // A result without items publishes an error and leaves the flag unset, so a
                    // later result can still publish state.
                    if (ArchiveResultHelper.hasItems(result)) {
                        handledRef.element = true;
                        // A server result, or a quick-snap archive request, whose item list is
                        // empty triggers a rebuilt state if a node exists. Every other case
                        // republishes the stored state unchanged.
                        if ((result.getSource() == ResultType.FROM_SERVER || this.session == ArchiveRequestType.FETCH_QUICKSNAP_ARCHIVE) && ArchiveResultHelper.getItems(result).isEmpty()) {
                            Object node = result.getNode();
                            if (node != null) {
                                ItemCallback2 callback = (ItemCallback2) this.primary;
                                ArchiveState archiveState = (ArchiveState) this.state;
                                // The count comes from applying the function in extra to the node.
                                int i3 = CollectionFactory.toIntValue(((Function1) this.extra).invoke(node));
                                ResultType source = result.getSource();
                                String safeLowerCase = null;
                                if (source != null) {
                                    safeLowerCase = ComposeHelpers.enumToLowerCase(source);
                                }
                                int i5 = archiveState.countA;
                                int i6 = archiveState.countB;
                                String str5 = archiveState.nameA;
                                String str6 = archiveState.nameB;
                                String str7 = archiveState.nameC;
                                Boolean bool = archiveState.flagA;
                                Boolean bool2 = archiveState.flagB;
                                int i8 = archiveState.countC;
                                Boolean bool3 = archiveState.flagC;
                                Boolean bool4 = archiveState.flagD;
                                Boolean bool5 = archiveState.flagE;
                                int i10 = archiveState.countD;
                                Boolean bool6 = archiveState.flagF;
                                Boolean bool7 = archiveState.flagG;
                                // Every field is copied from the stored state. Only the lowercased
                                // source name and the new count are new.
                                callback.publishUpdated(new ArchiveState(bool, bool2, bool3, bool4, bool5, bool6, bool7, str5, str6, str7, safeLowerCase, i5, i6, i8, i10, i3));
                            } else {
                                ((ItemCallback2) this.primary).publishState((ArchiveState) this.state);
                            }
                        } else {
                            ((ItemCallback2) this.primary).publishState((ArchiveState) this.state);
                        }
                    } else {
                        ((ItemCallback2) this.primary).publishError((ArchiveState) this.state);
                    }
                }
                // Every result is forwarded downstream, whatever was published. A suspension is
                // passed back to the caller.
                Object emit = ((FlowEmitter2) this.scheme).emit(result, continuation);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                break;
            default:
                UpdateEvent event = (UpdateEvent) obj;
                PaginatedGraphqlSearchDataSource dataSource = (PaginatedGraphqlSearchDataSource) this.primary;
                SearchRequestState searchRequestState = (SearchRequestState) this.key;
                boolean z4 = false;
                // The load check runs while holding the data source's monitor, so concurrent
                // emissions cannot both begin the same load.
                synchronized (dataSource) {
                    z4 = PaginatedGraphqlSearchDataSource.tryBeginLoad(searchRequestState, dataSource);
                }
                // Events for which no load could begin are ignored.
                if (z4) {
                    ObjectRef firstValueRef = (ObjectRef) this.extra;
                    // The first value is captured only once. It requires maxPages to be 0 and
                    // otherwise throws a not-single exception.
                    if (firstValueRef.element == null) {
                        Number number2 = dataSource.config.maxPages;
                        Preconditions2.checkNotNullParam(event, 0);
                        if (number2.intValue() == 0) {
                            firstValueRef.element = event.value;
                        } else {
                            throw CoroutineUtils.createNotSingleException();
                        }
                    }
                    // The header message is taken only on the first page, where the cursor is
                    // null, and only if it has not been added before.
                    boolean z5 = searchRequestState.cursor == null && !((BooleanRef) this.scheme).element;
                    ObjectRef resultsRef = (ObjectRef) this.session;
                    List list3 = (List) resultsRef.element;
                    Number number3 = dataSource.config.maxPages;
                    ArrayList newArrayList = ComposeHelpers.newArrayList(event, 0);
                    // Merging also requires maxPages 0. Any other setting throws, the same way the
                    // first-value check does.
                    if (number3.intValue() == 0) {
                        if (z5) {
                            MessageWrapper message = event.state.message;
                            if (message != null) {
                                newArrayList.add(message);
                            }
                        }
                        ThreadState4 threadState = event.state;
                        List list4 = threadState.primaryItems;
                        if (list4 != null) {
                            newArrayList.addAll(list4);
                        }
                        List list5 = threadState.secondaryItems;
                        if (list5 != null) {
                            newArrayList.addAll(list5);
                        }
                        // The new page is merged into the accumulated results held in the shared
                        // reference.
                        resultsRef.element = PaginatedGraphqlSearchDataSource.mergeResults(dataSource, list3, newArrayList);
                        // The flag is set only when a message was actually added, so the header
                        // appears at most once across pages.
                        if (z5 && event.state.message != null) {
                            ((BooleanRef) this.scheme).element = true;
                        }
                        BooleanRef hasMoreRef = (BooleanRef) this.state;
                        // The has-more flag accumulates with OR. The sequence false, true, false
                        // leaves it true.
                        hasMoreRef.element = hasMoreRef.element || event.hasMore;
                    } else {
                        throw CoroutineUtils.createNotSingleException();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
