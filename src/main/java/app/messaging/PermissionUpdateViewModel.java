/*
 * Changes either the primary or the secondary permission mode, publishes the new settings at once
 * and hands the update to a launched coroutine. Each accepted call increments updateCount and
 * passes the new count, the mode and the earlier state to the lambda.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

public final class PermissionUpdateViewModel extends ViewModel {

    public int updateCount;
    public HatchPermissionsSettingsRepository permissionsRepository;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    public final void updatePermission(PermissionMode mode, boolean isPrimary) {
        PermissionUiState permissionUiState = (PermissionUiState) this.stateFlow.getValue();
        if (permissionUiState.busy) {
            return;
        }
        PermissionSettings storedSettings = permissionUiState.permissions;
        PermissionSettings permissionSettings = storedSettings;
        // With no stored settings, both modes default to AUTO_ALLOW and both rules to null.
        if (permissionSettings == null) {
            PermissionMode permissionMode = PermissionMode.AUTO_ALLOW;
            permissionSettings = new PermissionSettings(permissionMode, permissionMode, null, null);
        }
        PermissionSettings permissionSettingsCopy;
        // isPrimary picks which mode is replaced, while the other mode and both rules are copied.
        // Example: isPrimary true puts mode in the primary slot and keeps secondaryMode.
        if (isPrimary) {
            PermissionMode secondaryMode = permissionSettings.secondaryMode;
            Preconditions2.checkParameter(secondaryMode, 1);
            permissionSettingsCopy = new PermissionSettings(mode, secondaryMode, permissionSettings.primaryRule, permissionSettings.secondaryRule);
        } else {
            PermissionMode primaryMode = permissionSettings.primaryMode;
            Preconditions2.checkNotNullParameter(primaryMode);
            permissionSettingsCopy = new PermissionSettings(primaryMode, mode, permissionSettings.primaryRule, permissionSettings.secondaryRule);
        }
        // Unchanged settings are only skipped when they were already stored
        if (permissionSettingsCopy.equals(permissionSettings) && storedSettings != null) {
            return;
        }
        // The incremented count is passed to the launched lambda, so each launch receives a
        // distinct number.
        int i = this.updateCount + 1;
        this.updateCount = i;
        // The new settings are published before the launch, and the earlier permissionUiState goes
        // to the lambda rather than this new one.
        this.stateFlow.setValue(PermissionUiState.create(permissionSettingsCopy, false, true, permissionUiState.expanded, false));
        Launchers.launch(new PermissionUpdateLambda(this, mode, permissionUiState, null, i, 3, isPrimary), ViewModelKt.getViewModelScope(this));
    }
}
