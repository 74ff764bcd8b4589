/*
 * Holds the collaborators and state flows of an AI thread screen as public fields, which are
 * assigned from outside because no constructor sets them. getUiState reads the current value of
 * uiStateFlow and returns the state it carries. When the view model is cleared, it stops the
 * linked voice session.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.models.AiThreadIdentifier;

public final class AiThreadViewModel extends ViewModel {
    public LifecycleOwner lifecycleOwner;
    public SavedStateHandle savedStateHandle;
    public AgentSurface botActionHandler;
    public FbUserSession userSession;
    public ServiceLocator7 messageLoader;
    public ServiceLocator7 messageSender;
    public ServiceLocator7 threadListLoader;
    public AiThreadIdentifier threadIdentifier;
    public MetaAiGating navigationController;
    public ThreadViewMode analyticsLogger;
    public VoiceSessionViewModel voiceSessionViewModel;
    public CoroutineJobRef sessionRepository;
    public StateCollector composerState;
    public MutableStateFlow uiStateFlow;
    public MutableStateFlow draftStateFlow;
    public MutableStateFlow activeJob;

    /**
     * The flow's current value is cast to UiStateHolder, so any other value throws
     * ClassCastException. The caller must pass a view model whose uiStateFlow is already set.
     */
    public static BotEntryModel getUiState(AiThreadViewModel vm) {
        MutableStateFlow stateFlowHolder = vm.uiStateFlow;
        UiStateHolder holder = (UiStateHolder)stateFlowHolder.getValue();
        return holder.state;
    }

    @Override
    public void onCleared() {
        // stopVoiceSession immediately reads fields of the model it is given, so
        // voiceSessionViewModel must be assigned before this view model is cleared, or clearing
        // throws.
        VoiceSessionViewModel.stopVoiceSession(this.voiceSessionViewModel);
    }
}
