/*
 * Runs as a suspendable two-step state machine that adds a list item through
 * HomebaseRepository.addItem and reports the outcome to the HomebaseMutationCoordinator. Every
 * input is captured as a final field when the lambda is built, and each time it is started those
 * fields are copied into a fresh instance. On a successful result it logs a creation event, but
 * only when the created item is non-null. It then submits a ThreadDetails holding the item. A
 * failed result, or any exception, instead submits a KeyValuePair of the household id and pending
 * item id.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import app.messaging.AnalyticsEventFactory2;
import app.messaging.ComposeHelpers;
import app.messaging.ContinuationHelper;
import app.messaging.CoroutineUtils;
import app.messaging.CreatedListItem;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.HomebaseMutationCoordinator;
import app.messaging.HomebaseState;
import app.messaging.KeyValuePair;
import app.messaging.ListCopier2;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadDetails;
import app.messaging.WidgetEventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HomebaseCreateDialogFragment$addListItemAfterDismiss$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 means not yet started, 1 means addItem has been called and obj carries its
     * result; any other value is rejected.
     */
    public int label;
    public final HomebaseRepository $repo;
    public final String $widgetId;
    public final String $name;
    public final List $assignedUserIds;
    public final String $targetDate;
    public final Long $targetTimeSeconds;
    public final HomebaseMutationCoordinator $mutationCoordinator;
    public final String $householdId;
    public final String $pendingItemId;
    public final FbUserSession $session;
    public final boolean $showDeadlines;
    public final HomebaseState $state;

    public HomebaseCreateDialogFragment$addListItemAfterDismiss$1(FbUserSession session, HomebaseMutationCoordinator mutationCoordinator, HomebaseState state,
            HomebaseRepository repository, Long targetTimeSeconds, String widgetId, String name, String targetDate, String householdId, String pendingItemId, List assignedUserIds,
            Continuation continuation, boolean showDeadlines) {
        super(2, continuation);
        $repo = repository;
        $widgetId = widgetId;
        $name = name;
        $assignedUserIds = assignedUserIds;
        $targetDate = targetDate;
        $targetTimeSeconds = targetTimeSeconds;
        $mutationCoordinator = mutationCoordinator;
        $householdId = householdId;
        $pendingItemId = pendingItemId;
        $session = session;
        $showDeadlines = showDeadlines;
        $state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values and the new continuation, so every
        // run starts at label 0.
        return new HomebaseCreateDialogFragment$addListItemAfterDismiss$1($session, $mutationCoordinator, $state, $repo, $targetTimeSeconds, $widgetId, $name, $targetDate,
                $householdId, $pendingItemId, $assignedUserIds, continuation, $showDeadlines);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // invokeCreate builds the started instance, and running it with Unit begins the state
        // machine at label 0.
        return ((HomebaseCreateDialogFragment$addListItemAfterDismiss$1) CoroutineUtils.invokeCreate(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // On a resume, label must be 1; on the first entry, a failure passed in obj is thrown
        // before any work starts.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unknownLabelException();
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
        }
        try {
            Object result;
            if (label != 0) {
                // After resuming, obj holds addItem's outcome, which is unwrapped before the same
                // handling used for an immediate return.
                result = ComposeHelpers.unwrapValue(obj);
            } else {
                HomebaseRepository homebaseRepository = $repo;
                // label is set before the call so that, if addItem suspends, the resumed call
                // takes the branch above instead of calling addItem again.
                this.label = 1;
                // An empty list is passed as the sixth argument, so this path never supplies
                // values for it.
                result = homebaseRepository.addItem($targetTimeSeconds, $widgetId, $name, $targetDate, $assignedUserIds, EmptyList.INSTANCE, this);
                // COROUTINE_SUSPENDED means addItem will resume this continuation later; returning
                // it hands control back to the caller.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            HomebaseMutationCoordinator homebaseMutationCoordinator = $mutationCoordinator;
            String householdId = $householdId;
            String pendingItemId = $pendingItemId;
            String widgetId = $widgetId;
            FbUserSession fbUserSession = $session;
            boolean showDeadlines = $showDeadlines;
            HomebaseState homebaseState = $state;
            // A Result.Failure skips logging and ThreadDetails, leaving only the error branch
            // below to report it.
            if (!(result instanceof Result.Failure)) {
                CreatedListItem createdListItem = (CreatedListItem) result;
                // A null item skips the analytics event but still reaches the ThreadDetails
                // submission, where the item field is then null.
                if (createdListItem != null) {
                    WidgetEventLogger widgetEventLogger = WidgetEventLogger.INSTANCE;
                    String itemId = createdListItem.itemId;
                    // showDeadlines picks the tab reported in the event: true gives "tasks_tab",
                    // false gives "shopping_list_tab".
                    String tabName = showDeadlines ? "tasks_tab" : "shopping_list_tab";
                    List memberIds = createdListItem.memberIds;
                    // memberIdList is filled by walking createdListItem.memberIds with an
                    // iterator, adding each element in order.
                    ArrayList memberIdList = ListCopier2.copyOf(memberIds);
                    Iterator iterator = memberIds.iterator();
                    while (iterator.hasNext()) {
                        ContinuationHelper.addNext(memberIdList, iterator);
                    }
                    // The event carries both the captured household id and the household id and
                    // pending item id held in the captured HomebaseState.
                    widgetEventLogger.logEvent(fbUserSession, AnalyticsEventFactory2.createItemEvent(itemId, widgetId, tabName, householdId, homebaseState.householdId, homebaseState.pendingItemId, memberIdList));
                }
                Preconditions2.checkNotNull(householdId);
                Preconditions2.checkNotNullAt(pendingItemId, 1);
                Preconditions2.checkNotNullArg(widgetId);
                // ThreadDetails bundles the ids and the created item so the coordinator can link
                // the pending entry to the real item.
                ThreadDetails threadDetails = new ThreadDetails();
                threadDetails.householdId = householdId;
                threadDetails.pendingItemId = pendingItemId;
                threadDetails.widgetId = widgetId;
                threadDetails.item = createdListItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                homebaseMutationCoordinator.submit(threadDetails);
            }
            // A non-null extracted error marks a failed outcome, which is reported with the
            // household and pending item ids so the coordinator can act on that pending entry.
            if (ErrorExtractor.extract(result) != null) {
                homebaseMutationCoordinator.submit(new KeyValuePair(householdId, pendingItemId));
            }
        } catch (Exception e) {
            Logger4.error("HomebaseCreateDialogFragment", "addItem failed", e);
            $mutationCoordinator.submit(new KeyValuePair($householdId, $pendingItemId));
        }
        return Unit.INSTANCE;
    }
}
