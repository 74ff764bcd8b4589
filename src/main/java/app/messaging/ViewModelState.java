/*
 * Tracks idea cards and the action status of each idea in uiState, and starts the coroutines for
 * actions, votes, selections and refreshes in the ViewModel's scope. Every state change reads the
 * current FlowState, builds a new one with one part changed, and retries compareAndSet until no
 * other writer got in between, so concurrent updates are not lost. refreshCards cancels both
 * tracked jobs and clears pendingIdeaIds before it launches a new refresh, so refreshJob holds at
 * most one refresh job.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ViewModelState extends ViewModel {
   public IdeaCardsDataSource ideaCardsDataSource;
   public java.util.Set pendingIdeaIds;
   public FlowCollector2 cardsRepository;
   public java.util.Set votedIdeaIds;
   public Job refreshJob;
   public MutableStateFlow loadJob;
   public Job pendingJob;
   public MutableStateFlow uiState;
   public InvalidationObserver ideaEventSink;

   public final void runIdeaAction(ActionHandler handler, String ideaId, String payload, List items) {
      Preconditions2.requireNotNull(ideaId);
      Preconditions2.checkNotNull(handler);
      MutableStateFlow state = this.uiState;
      // An id with no entry in accounts is treated as IDLE, so the first action on any idea is
      // allowed.
      Object current = ((FlowState)state.getValue()).accounts.get(ideaId);
      if (current == null) {
         current = DialogState2.IDLE;
      }

      // Only idle or failed actions may be started
      if (current != DialogState2.IDLE && current != DialogState2.FAILED) {
         return;
      }

      Object expected;
      FlowState flowState;
      ImmutableMap accounts;
      FlowStatus status;
      ImmutableList items2;
      boolean isLoading;
      boolean hasError;
      do {
         Object value;
         expected = value = state.getValue();
         flowState = (FlowState)value;
         ImmutableMap previousAccounts = flowState.accounts;
         // Only the entry for ideaId becomes EXECUTING and every other FlowState field is copied.
         // A retry after a lost compareAndSet rebuilds from the newer value.
         accounts = ExtensionsKt.toImmutableMap(HatchChatUtils.putPairIntoMap(ideaId, DialogState2.EXECUTING, previousAccounts));
         status = flowState.status;
         items2 = flowState.items;
         isLoading = flowState.isLoading;
         hasError = flowState.hasError;
      } while(!state.compareAndSet(expected, FlowState.create(status, items2, accounts, flowState.count, isLoading, hasError)));

      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // The task is launched only after the state shows EXECUTING, so a repeat call for the same
      // id returns at the status check while that state remains.
      CoroutineLauncher2.launch(new HatchSuspendTask4(items, handler, this, payload, ideaId, null, 5), scope);
   }

   public final void voteIdea(Direction direction, String ideaId, String feedback) {
      Preconditions2.requireNotNull(ideaId);
      // An empty id is ignored, with no state change and no launch.
      if (ideaId.length() != 0) {
         boolean dismissed;
         // Only a DOWN vote with null or blank feedback counts as a dismissal. DOWN with "  " sets
         // dismissed to true, while DOWN with "too slow", or any UP vote, leaves it false.
         if (direction == Direction.DOWN && (feedback == null || StringUtils.isBlank(feedback))) {
            dismissed = true;
            // The id is recorded and the event is offered to ideaEventSink before the coroutine
            // starts, so listeners see the dismissal at once.
            this.votedIdeaIds.add(ideaId);
            InvalidationObserver sink = this.ideaEventSink;
            TextEvent event = new TextEvent();
            event.value = ideaId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sink.offer(event);
         } else {
            dismissed = false;
         }

         CoroutineScope scope = ViewModelKt.getViewModelScope(this);
         CoroutineLauncher2.launch(new MuteOwnerAction(this, direction, feedback, ideaId, null, 2, dismissed), scope);
      }
   }

   public final void onIdeaSelected(String ideaId) {
      Preconditions2.requireNotNull(ideaId);
      if (ideaId.length() != 0) {
         CoroutineScope scope = ViewModelKt.getViewModelScope(this);
         CoroutineLauncher2.launch(new PaypalLinkCoroutine(this, ideaId, "idea_list_row", null, 8), scope);
      }
   }

   public static final void refreshCards(FlowStatus status, ViewModelState viewModel, boolean incrementCount, boolean clearAccounts) {
      Job refresh = viewModel.refreshJob;
      if (refresh != null) {
         refresh.cancel(null);
      }

      viewModel.refreshJob = null;
      Job pending = viewModel.pendingJob;
      if (pending != null) {
         pending.cancel(null);
      }

      viewModel.pendingJob = null;
      viewModel.pendingIdeaIds.clear();
      MutableStateFlow state = viewModel.uiState;
      Object expected;
      FlowState flowState;
      ImmutableMap accounts;
      int count;
      do {
         Object value;
         expected = value = state.getValue();
         flowState = (FlowState)value;
         // clearAccounts drops every per-idea action status. incrementCount turns, for example, a
         // count of 3 into 4. The status argument always replaces the old status.
         accounts = clearAccounts ? PersistentOrderedMap.empty() : flowState.accounts;
         count = flowState.count;
         if (incrementCount) {
            count++;
         }
      } while(!state.compareAndSet(expected, FlowState.create(status, flowState.items, accounts, count, flowState.isLoading, flowState.hasError)));

      viewModel.refreshJob = HatchSuspendTask.launchTask(viewModel, null, ViewModelKt.getViewModelScope(viewModel), 49);
   }
}
