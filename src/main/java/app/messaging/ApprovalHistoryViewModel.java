/*
 * Loads approval history through a coroutine started on the ViewModel scope. Before each start,
 * the call checks the current ApprovalHistoryState in the state flow so that a load is not started
 * twice.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsViewModel$loadHistory$1;

public final class ApprovalHistoryViewModel extends ViewModel {

    public HatchAgentPermissionsRepository agentPermissionsRepository;
    public HatchApprovalHistoryRepository historyRepository;
    public MutableStateFlow pagingFlow;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    /**
     * Starts a load unless one is already LOADING or the history is complete; otherwise z forces
     * the load, and without z it loads only from IDLE or when hasCache is set. Example: status
     * IDLE, complete false and z false start a load; status LOADING never does, whatever z is.
     */
    public final void loadHistory(boolean z) {
        ApprovalHistoryState approvalHistoryState = (ApprovalHistoryState) this.stateFlow.getValue();
        LoadStatus loadStatus = approvalHistoryState.status;
        if (loadStatus != LoadStatus.LOADING && !approvalHistoryState.complete && (z || loadStatus == LoadStatus.IDLE || approvalHistoryState.hasCache)) {
            LayoutHelpers.runWithIntegerKey(LazyMode.DEFAULT, new HatchApprovalsViewModel$loadHistory$1(this, null, z), ViewModelKt.getViewModelScope(this));
        }
    }
}
