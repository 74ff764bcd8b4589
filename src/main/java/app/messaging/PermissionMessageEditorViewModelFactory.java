/*
 * Creates the permission message editor ViewModel for one message id. A single flag, computed from
 * the repository and the id, fills all four boolean slots of the initial Config2 state, which
 * holds two empty strings and an empty value. A second UI state starts at null. A coroutine is
 * launched in the ViewModel's scope, and loadPermissions runs before the ViewModel is returned.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;

public final class PermissionMessageEditorViewModelFactory extends ViewModelFactoryBase {
    public HatchAgentPermissionsRepository agentPermissionsRepository;
    public String messageId;

    @Override
    public ViewModel createViewModel() {
        HatchAgentPermissionsRepository permissionsRepository = agentPermissionsRepository;
        String selectedMessageId = messageId;

        // One flag seeds four state fields at once; when it is false, all four start false.
        boolean canUpdateMessage = RuntimeHelpers.shouldShow(permissionsRepository, selectedMessageId);

        HatchPermissionMessageEditorViewModel viewModel = new HatchPermissionMessageEditorViewModel();
        viewModel.agentPermissionsRepository = permissionsRepository;
        viewModel.messageId = selectedMessageId;

        Config2 initialState = new Config2(
                null,
                "",
                "",
                EmptyState8.EMPTY,
                canUpdateMessage,
                canUpdateMessage,
                canUpdateMessage,
                canUpdateMessage
        );

        viewModel.stateFlow = DrawableFactory.createStateFlow(initialState);
        viewModel.scope = LayoutHelpers.newWithNull(viewModel.stateFlow);

        // The Object cast makes the null argument unambiguous for this call.
        viewModel.uiState = FlowFactory.of((Object) null);
        viewModel.uiScope = LayoutHelpers.newWithNull(viewModel.uiState);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendWork.launch(viewModel, viewModelScope, 81);

        // This is called last, once every state field holds its initial value and the coroutine
        // has been launched.
        viewModel.loadPermissions();
        return viewModel;
    }
}
