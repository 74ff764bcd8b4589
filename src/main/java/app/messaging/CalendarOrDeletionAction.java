/*
 * Handles two unrelated five-argument callbacks, chosen by caseIndex. A nonzero index reads the
 * arguments as a scroll report for the calendar list: it records the time of the first visible
 * entry and the visible range on the owner's view model, then starts paging when the list view
 * nears either end. Index 0 reads them as the result of a bulk deletion. On success it writes
 * per-category counts to the user flow log, shows a pluralised snackbar, refreshes the host and
 * bumps the attempt counter; on failure it only marks a flow point.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import com.facebook.messaging.history.DeletionFlowFragment;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;

public final class CalendarOrDeletionAction extends LambdaBase implements MessageOptions {
    public final int caseIndex;
    public final Object items;
    public final Object owner;

    public CalendarOrDeletionAction(Object owner, Object items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
        super(5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int i = this.caseIndex;
        if (i != 0) {
            int firstVisible = CollectionUtils2.toInt(p1);
            int lastVisible = CollectionUtils2.toInt(p2);
            int itemCount = CollectionUtils2.toInt(p3);
            UiHelpers.validateIntPair(p4, p5);
            // The entry at the first visible position. When it is null the visible time is left
            // alone, but the range below is still stored.
            CalendarEntry calendarEntry = (CalendarEntry) ListUtils2.getOrNull((List) this.items, firstVisible);
            if (calendarEntry != null) {
                HomebaseCalendarViewModel entryViewModel = ((CalendarListController) this.owner).viewModel;
                long time = calendarEntry.time;
                // While updates are batched, the time is parked in pendingVisibleTime with its
                // flag set instead of going to the state flow, and only when it differs from the
                // time already parked.
                if (entryViewModel.isBatchingUpdates) {
                    Number pendingTime = entryViewModel.pendingVisibleTime;
                    if (pendingTime == null || time != pendingTime.longValue()) {
                        entryViewModel.pendingVisibleTime = time;
                        entryViewModel.hasPendingVisibleTime = true;
                    }
                } else {
                    MutableStateFlow entryStateFlow = entryViewModel.stateFlow;
                    Number visibleTime = HomebaseViewModels.getCalendarState(entryStateFlow).visibleTime;
                    if (visibleTime == null || time != visibleTime.longValue()) {
                        // Retries the compare-and-set until the copy carrying the new time
                        // replaces the exact value it was built from, so a concurrent change to
                        // the state is not overwritten.
                        while (true) {
                            Object value = entryStateFlow.getValue();
                            if (entryStateFlow.compareAndSet(value, CalendarState.copy((CalendarState) value, null, time, 65519, 0L, false))) {
                                break;
                            }
                        }
                    }
                }
            }
            HomebaseCalendarViewModel homebaseCalendarViewModel = ((CalendarListController) this.owner).viewModel;
            homebaseCalendarViewModel.firstVisibleIndex = firstVisible;
            homebaseCalendarViewModel.lastVisibleIndex = lastVisible;
            homebaseCalendarViewModel.itemCount = itemCount;
            // Paging runs only in list view and only for a non-empty list. Near the start means
            // firstVisible is at most 10; near the end means lastVisible is at least itemCount -
            // 11. For example, with 50 items a lastVisible of 39 counts as near the end and 38
            // does not.
            if (CalendarState.getViewMode(homebaseCalendarViewModel.stateFlow) == CalendarViewMode.LIST && itemCount > 0) {
                int nearStart = 0;
                if (firstVisible <= 10) {
                    nearStart = 1;
                }
                int nearEnd = 0;
                if (lastVisible >= itemCount - 11) {
                    nearEnd = 1;
                }
                // Leaving an edge zone sets that edge's flag. loadAround needs either flag,
                // loadAfter needs scrolledFromEnd, and loadBefore ignores both.
                if (nearStart == 0) {
                    homebaseCalendarViewModel.scrolledFromStart = true;
                }
                if (nearEnd == 0) {
                    homebaseCalendarViewModel.scrolledFromEnd = true;
                }
                if (nearStart != 0) {
                    boolean canLoadMore = homebaseCalendarViewModel.canLoadMore;
                    // Both edges are in view at once, as in a short list: this loads around the
                    // current position only if more can load and the list has left an edge zone at
                    // least once.
                    if (nearEnd != 0) {
                        if (canLoadMore && (homebaseCalendarViewModel.scrolledFromStart || homebaseCalendarViewModel.scrolledFromEnd)) {
                            HomebaseCalendarViewModel.loadAround(homebaseCalendarViewModel);
                        }
                    } else if (canLoadMore) {
                        homebaseCalendarViewModel.loadBefore(firstVisible);
                    }
                } else if (nearEnd != 0 && homebaseCalendarViewModel.scrolledFromEnd) {
                    // The end flag is cleared before loading, so a further loadAfter needs the
                    // list to leave the end zone and return. scrolledFromStart is never cleared in
                    // this method.
                    homebaseCalendarViewModel.scrolledFromEnd = false;
                    HomebaseCalendarViewModel.loadAfter(homebaseCalendarViewModel, false);
                }
            }
        } else {
            boolean succeeded = CollectionUtils2.toBoolean(p1);
            int e2eeGroupCount = CollectionUtils2.toInt(p2);
            int e2eeOneToOneCount = CollectionUtils2.toInt(p3);
            int openGroupCount = CollectionUtils2.toInt(p4);
            int openOneToOneCount = CollectionUtils2.toInt(p5);
            DeletionFlowFragment deletionFlowFragment = (DeletionFlowFragment) this.owner;
            if (succeeded) {
                if (deletionFlowFragment.deletionController != null) {
                    // Each annotation key carries the attempt number. On attempt 2, for example,
                    // the group count goes under e2ee_group_success_count_2, which keeps the
                    // counts of repeated deletions in one flow apart.
                    long flowId = deletionFlowFragment.flowInstanceId;
                    int attempt = deletionFlowFragment.attemptCount;
                    UserFlowLogger logger = AtomicFlags.getUserFlowLogger(deletionFlowFragment.userFlowLoggerHolder);
                    Preconditions2.checkNotNullResult(logger);
                    logger.flowAnnotate(flowId, StringUtils2.concat("e2ee_one_to_one_success_count_", attempt), e2eeOneToOneCount);
                    logger.flowAnnotate(flowId, StringUtils2.concat("e2ee_group_success_count_", attempt), e2eeGroupCount);
                    logger.flowAnnotate(flowId, StringUtils2.concat("open_one_to_one_success_count_", attempt), openOneToOneCount);
                    logger.flowAnnotate(flowId, StringUtils2.concat("open_group_success_count_", attempt), openGroupCount);
                    // The plural form of the snackbar text is chosen by the number of elements in
                    // items.
                    int size = ((AbstractCollection) this.items).size();
                    SnackbarPresenter snackbarPresenter = MessengerUtils.getSnackbarPresenterForFragment(deletionFlowFragment);
                    View requireView = deletionFlowFragment.requireView();
                    MigColorScheme migColorScheme = deletionFlowFragment.colorScheme;
                    if (migColorScheme != null) {
                        String quantityString = BooleanHelper.getResources(deletionFlowFragment).getQuantityString(R.plurals.plurals_0x7f120196, size);
                        Preconditions2.checkNotNullExpression(quantityString);
                        snackbarPresenter.show(requireView, migColorScheme, quantityString);
                        ActivityHost activityHost = deletionFlowFragment.host;
                        if (activityHost != null) {
                            activityHost.refresh();
                        }
                        // Incremented only after the whole success path has run, so the next
                        // success writes fresh annotation keys.
                        deletionFlowFragment.attemptCount++;
                    } else {
                        // Reached after the counts were annotated, so a missing color scheme
                        // throws with the annotations already written and attemptCount unchanged.
                        DrawableFactory.reportMissingColorScheme();
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    CoroutineErrors.reportUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                // On failure no counts are logged and attemptCount stays the same.
                AtomicFlags.getUserFlowLogger(deletionFlowFragment.userFlowLoggerHolder).flowMarkPoint(deletionFlowFragment.flowInstanceId, "bulk_deletion_failed");
            }
        }
        return Unit.INSTANCE;
    }
}
