/*
 * Runs voice chat actions and navigation for the voice actions screen, keeping the current action
 * and its flags in uiState. handleDestination maps the current VoiceAction to a suspend block and
 * passes it to dispatchAction. dispatchAction launches the block on the repository's dispatcher
 * only when no navigation job is active. onCleared releases the destination key held for
 * voiceOptionsSource.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

import kotlin.jvm.functions.Function1;

public final class VoiceActionsViewModel extends ViewModel {
   public HatchWidgetDestinationRepository destinationRepository;
   public MutableStateFlow collectJob;
   public Job navigationJob;
   public HatchActionRepository actionRepository;
   public MutableStateFlow uiState;
   public MediaViewerResult voiceOptionsSource;

   public final void onActionSelected(ChatAction action) {
      MutableStateFlow state = this.uiState;
      // While busy is set, a selection is neither dispatched nor written to the state.
      if (!((VoiceActionsState)state.getValue()).busy) {
         this.actionRepository.dispatcherHolder.dispatch(action);
         Object expected;
         VoiceActionsState current;
         VoiceAction currentAction;
         boolean pending;
         boolean ready;
         String transcript;
         do {
            Object value;
            expected = value = state.getValue();
            current = (VoiceActionsState)value;
            currentAction = current.action;
            pending = current.pending;
            ready = current.ready;
            transcript = current.transcript;
         } while(!state.compareAndSet(expected, VoiceActionsState.create(current.context, currentAction, transcript, current.version, pending, ready, true)));
      }
   }

   @Override
   public void onCleared() {
      this.destinationRepository.clearKey(this.voiceOptionsSource);
   }

   public static final void handleDestination(VoiceActionsViewModel viewModel) {
      VoiceAction action = ((VoiceActionsState)viewModel.uiState.getValue()).action;
      // With no current action, nothing is launched.
      if (action != null) {
         Function1 block;
         if (action instanceof VoiceCommandAction) {
            block = HatchChatSuspendLambda.newInstance(action, viewModel, null, 16);
         } else if (action instanceof HatchAttachmentItem) {
            block = HatchChatSuspendLambda.newInstance(action, viewModel, null, 17);
         } else if (action instanceof VoiceOptionAction) {
            VoiceOptionData option = ((VoiceOptionAction)action).option;
            // A VoiceOptionAction must carry an option, and a null option fails here.
            Preconditions2.requireNotNull(option);
            block = HatchChatSuspendLambda.newInstance(option, viewModel, null, 18);
         } else {
            // Any other action type returns without launching anything.
            if (!action.equals(BrowseVoicesAction.INSTANCE)) {
               return;
            }

            block = ModelLambda.create(viewModel, null, 29);
         }

         dispatchAction(viewModel, block);
      }
   }

   public static final void dispatchAction(VoiceActionsViewModel viewModel, Function1 block) {
      Job job = viewModel.navigationJob;
      // A navigation job that is still active makes this call a no-op, so repeated taps start only
      // one navigation at a time.
      if (job == null || !job.isActive()) {
         MutableStateFlow state = viewModel.uiState;
         Object expected;
         VoiceActionsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (VoiceActionsState)value;
         } while(!state.compareAndSet(expected, VoiceActionsState.copy(current, current.action, true, false)));

         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         // The new job handle replaces the old one, and the guard above reads it on the next call.
         viewModel.navigationJob = CoroutineLauncher2.launchWithTracker(ChatDispatcherHolder.unwrap(viewModel.actionRepository.dispatcherHolder), FileSaveLauncher.create(block, viewModel, null, 22), scope);
      }
   }
}
