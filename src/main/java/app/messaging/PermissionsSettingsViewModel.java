package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

/**
 * No onCleared override, so the job field is not cancelled on clear.
 */
public final class PermissionsSettingsViewModel extends ViewModel {

    public HatchPermissionsSettingsRepository permissionsRepository;
    public StateFlowHolder stateFlow;
    public String packageName;
    public TaskHandle job;
    public ActionFlow scope;

}
