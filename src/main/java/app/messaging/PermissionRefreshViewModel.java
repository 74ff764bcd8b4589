/*
 * Flips the expanded flag of the refresh state and launches a follow-up coroutine, ignoring calls
 * while the previous job is still active.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.util.List;

public final class PermissionRefreshViewModel extends ViewModel {

    public HatchPermissionsSettingsRepository permissionsRepository;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;
    public Job job;

    public final void toggleExpanded() {
        Job job = this.job;
        if (job != null && job.isActive()) {
            return;
        }
        MutableStateFlow stateFlowHolder = this.stateFlow;
        // Builds the new state from the latest value: expanded is inverted, the third argument is
        // false and the fourth carries the old expanded value. compareAndSet retries if another
        // writer got in first. Example: old expanded false gives new expanded true and a fourth
        // argument of false.
        while (true) {
            Object value = stateFlowHolder.getValue();
            RefreshState refreshState = (RefreshState) value;
            boolean z = refreshState.expanded;
            List list = refreshState.items;
            Preconditions2.checkParameter(list, 0);
            if (stateFlowHolder.compareAndSet(value, new RefreshState(list, !z, false, z))) {
                break;
            }
        }
        this.job = Launchers.launchTask(new HatchUiSuspendLambda(this, null, 1), ViewModelKt.getViewModelScope(this));
    }
}
