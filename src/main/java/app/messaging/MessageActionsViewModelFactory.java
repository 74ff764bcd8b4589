/*
 * Creates the actions view model for one message using the chat view model's message actions
 * repository. Whether the repository can handle the message sets the initial flags, the action
 * list starts empty, and a binding task starts in the model's scope.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;

public final class MessageActionsViewModelFactory extends ViewModelFactoryBase {
   public final String messageId;
   public final HatchChatViewModel viewModel;

   public MessageActionsViewModelFactory(HatchChatViewModel viewModel, String messageId) {
      this.messageId = messageId;
      this.viewModel = viewModel;
   }

   @Override
   public ViewModel create() {
      String messageId = this.messageId;
      HatchMessageActionsRepository repository = this.viewModel.messageActionsRepository;
      boolean handled = RuntimeHelpers.canHandle(messageId, repository);
      MessageActionsViewModel actionsModel = new MessageActionsViewModel();
      actionsModel.messageId = messageId;
      actionsModel.actionsRepository = repository;
      EmptyActionList actions = EmptyActionList.INSTANCE;
      ActionsState actionsState = new ActionsState(0);
      actionsState.actions = actions;
      // One result drives three flags: when handled is true the state starts enabled, visible and
      // loading, and when false all three start false.
      actionsState.enabled = handled;
      actionsState.visible = handled;
      actionsState.loading = handled;
      actionsModel.state = MessagingViewModelFactories.asReadOnly(actionsModel.mutableState = StateHolders.create(actionsState));
      ViewModelTasks.launchBinding(actionsModel, ViewModelKt.getViewModelScope(actionsModel), 18);
      return actionsModel;
   }
}
