/*
 * Holds HatchAiTrainingApi and HatchImportOperations with a SettingsStore, two SuspendFunction2
 * values, a Job and an ActionFlow; all are public, mutable and start null.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;

public final class ImportSettingsState extends java.lang.Object {
    public HatchAiTrainingApi aiTrainingApi;
    public HatchImportOperations importOperations;
    public SettingsStore settingsStore;
    public SuspendFunction2 consentState;
    public SuspendFunction2 onEnable;
    public Job onDisable;
    public MutableStateFlow analytics;
}
