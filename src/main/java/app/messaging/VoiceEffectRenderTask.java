/*
 * Creates the voice effect state for a render and passes on a media resource if one is already
 * present. Each call builds a new VoiceEffectState from the render context, the thirteen state
 * holders and the owner. It stores that state on the owner's render state, replacing any earlier
 * one, and then dispatches the render state's media resource to the new state's dispatch target.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import kotlin.jvm.functions.Function0;

public final class VoiceEffectRenderTask extends LambdaBase implements Function0 {
    /**
     * The owner is used at invoke time to reach its render state, and it is also handed to the new
     * VoiceEffectState.
     */
    public final RenderOwner renderOwner;
    public final ComponentContext3 renderContext;
    public final MutableStateHolder2 currentState;
    public final MutableStateHolder2 mediaResourceState;
    public final MutableStateHolder2 recordingLimitReachedState;
    public final MutableStateHolder2 gradientColorsState;
    public final MutableStateHolder2 avatarButtonEnabledState;
    public final MutableStateHolder2 voiceNoteTranscriptState;
    public final MutableStateHolder2 aiEditingVoiceNoteState;
    public final MutableStateHolder2 isAiEditingEnabledState;
    public final MutableStateHolder2 undoButtonEnabledState;
    public final MutableStateHolder2 voiceNoteResponseIdState;
    public final MutableStateHolder2 applyChangesButtonEnabledState;
    public final MutableStateHolder2 selectedVoiceEffectState;
    public final MutableStateHolder2 isProcessingEffectState;

    /**
     * The holders come in the same order the VoiceEffectState constructor takes them, with
     * renderOwner last; keep the two signatures in step when adding a holder, since a swap between
     * holders of the same type would still compile.
     */
    public VoiceEffectRenderTask(ComponentContext3 renderContext, MutableStateHolder2 currentState, MutableStateHolder2 mediaResourceState, MutableStateHolder2 recordingLimitReachedState, MutableStateHolder2 gradientColorsState, MutableStateHolder2 avatarButtonEnabledState, MutableStateHolder2 voiceNoteTranscriptState, MutableStateHolder2 aiEditingVoiceNoteState, MutableStateHolder2 isAiEditingEnabledState, MutableStateHolder2 undoButtonEnabledState, MutableStateHolder2 voiceNoteResponseIdState, MutableStateHolder2 applyChangesButtonEnabledState, MutableStateHolder2 selectedVoiceEffectState, MutableStateHolder2 isProcessingEffectState, RenderOwner renderOwner) {
        super(0);
        this.renderOwner = renderOwner;
        this.renderContext = renderContext;
        this.currentState = currentState;
        this.mediaResourceState = mediaResourceState;
        this.recordingLimitReachedState = recordingLimitReachedState;
        this.gradientColorsState = gradientColorsState;
        this.avatarButtonEnabledState = avatarButtonEnabledState;
        this.voiceNoteTranscriptState = voiceNoteTranscriptState;
        this.aiEditingVoiceNoteState = aiEditingVoiceNoteState;
        this.isAiEditingEnabledState = isAiEditingEnabledState;
        this.undoButtonEnabledState = undoButtonEnabledState;
        this.voiceNoteResponseIdState = voiceNoteResponseIdState;
        this.applyChangesButtonEnabledState = applyChangesButtonEnabledState;
        this.selectedVoiceEffectState = selectedVoiceEffectState;
        this.isProcessingEffectState = isProcessingEffectState;
    }

    @Override
    public Object invoke() {
        RenderOwner renderOwner = this.renderOwner;
        // The render state is read from the owner on each call, so the new state attaches to
        // whichever render state the owner holds at that moment.
        RenderState3 renderState = renderOwner.renderState;
        ComponentContext3 context = this.renderContext;
        MutableStateHolder2 currentState = this.currentState;
        MutableStateHolder2 mediaResourceState = this.mediaResourceState;
        MutableStateHolder2 recordingLimitReachedState = this.recordingLimitReachedState;
        MutableStateHolder2 gradientColorsState = this.gradientColorsState;
        MutableStateHolder2 avatarButtonEnabledState = this.avatarButtonEnabledState;
        MutableStateHolder2 voiceNoteTranscriptState = this.voiceNoteTranscriptState;
        MutableStateHolder2 aiEditingVoiceNoteState = this.aiEditingVoiceNoteState;
        MutableStateHolder2 isAiEditingEnabledState = this.isAiEditingEnabledState;
        MutableStateHolder2 undoButtonEnabledState = this.undoButtonEnabledState;
        MutableStateHolder2 voiceNoteResponseIdState = this.voiceNoteResponseIdState;
        MutableStateHolder2 applyChangesButtonEnabledState = this.applyChangesButtonEnabledState;
        MutableStateHolder2 selectedVoiceEffectState = this.selectedVoiceEffectState;
        MutableStateHolder2 isProcessingEffectState = this.isProcessingEffectState;
        // The state is stored before the dispatch below, so code that reads
        // renderState.voiceEffectState during the dispatch finds the new state.
        VoiceEffectState voiceEffectState = renderState.voiceEffectState = new VoiceEffectState(context, currentState, mediaResourceState, recordingLimitReachedState, gradientColorsState, avatarButtonEnabledState, voiceNoteTranscriptState, aiEditingVoiceNoteState, isAiEditingEnabledState, undoButtonEnabledState, voiceNoteResponseIdState, applyChangesButtonEnabledState, selectedVoiceEffectState, isProcessingEffectState, renderOwner);
        MediaResource resource = renderState.mediaResource;
        // With no media resource yet, the state is only created and stored, and nothing is
        // dispatched.
        if (resource != null) {
            ContinuationDispatcher2.dispatchTo(voiceEffectState.dispatchTarget, resource, 0x75);
        }
        // The call returns null; its effect is the stored state and any dispatch.
        return null;
    }
}
