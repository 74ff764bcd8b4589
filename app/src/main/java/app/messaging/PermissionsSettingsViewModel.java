/*
 * Holds a permissions settings repository, a package name string, a coroutine job and two state
 * flows; the class defines no methods of its own.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

public final class PermissionsSettingsViewModel extends ViewModel {

    public HatchPermissionsSettingsRepository permissionsRepository;
    public MutableStateFlow stateFlow;
    public String packageName;
    public Job job;
    public MutableStateFlow scope;

}
