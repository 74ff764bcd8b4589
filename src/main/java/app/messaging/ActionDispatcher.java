/*
 * Routes a thread metadata update to one of nine presenters or controllers. The integer tag given
 * at construction with the target object chooses which one. reference is cast to the type each tag
 * expects, so a tag paired with the wrong object fails with ClassCastException only when dispatch
 * runs. Only tag 3 and the default branch read metadata, and both require it to be non-null. The
 * other tags ignore the argument and work from the target's own state.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import dalvik.annotation.optimization.NeverInline;

/**
 * Forwards metadata updates to the target selected by the tag.
 */
public final class ActionDispatcher implements DispatchHolder {
    /**
     * Values 0 to 7 each have their own case, and any other value falls to the default branch.
     */
    public final int tag;
    public final Object reference;

    @NeverInline
    public ActionDispatcher(Object reference, int tag) {
        this.tag = tag;
        this.reference = reference;
    }

    @Override
    public final void dispatch(ThreadMetadata3 metadata) {
        switch (this.tag) {
            case 0 -> ControlsPresenter.refresh((ControlsPresenter) this.reference);
            case 1 -> ParticipantsPresenter.update((ParticipantsPresenter) this.reference);
            case 2 -> {
                VideoTogglePresenter presenter = (VideoTogglePresenter) this.reference;
                // The activity check on the call model read from the presenter's stateStore is
                // passed as a boxed int: 1 when active, 0 otherwise. render then runs after the
                // state is applied.
                VideoTogglePresenter.applyState(presenter, RuntimeHelpers.boxInt(CallModelUtils.isActive(AnimationUtils2.read(((BaseCallPresenter) presenter).stateStore)) ? 1 : 0));
                VideoTogglePresenter.render(presenter);
            }
            case 3 -> {
                Preconditions2.requireNotNull(metadata);
                CallModelResolver callModel = metadata.callState;
                CallModel model;
                boolean inviteRequestedVideo;
                // A missing call state, or a resolver that yields no CallModel, counts as no video
                // requested.
                if (callModel != null && (model = CallModelResolver.getCallModel(callModel)) != null) {
                    inviteRequestedVideo = model.inviteRequestedVideo;
                } else {
                    inviteRequestedVideo = false;
                }
                InvitePresenter controller = (InvitePresenter) this.reference;
                FlagHolder64 builder = InvitePresenter.newStateBuilder(controller);
                // first is true only when the resolved call state is a PendingState. The pair is
                // frozen into a FlagPair before it is handed to the controller.
                builder.first = CallStateResolver.resolve(metadata) instanceof PendingState;
                builder.second = inviteRequestedVideo;
                FlagPair flags = new FlagPair(builder);
                controller.setState(flags);
            }
            case 4 -> {
                AudioPresenter controller = (AudioPresenter) this.reference;
                AudioPresenter.applyValue(controller, AnimationUtils2.readValue(controller.valueRef));
            }
            case 5 -> CallGridController.updateSubtitle((CallGridController) this.reference);
            case 6 -> ((EffectsPresenter) this.reference).setEffect(null);
            case 7 -> ((ValueContextPair) this.reference).invalidate();
            // Covers every tag outside 0 to 7, passing the call state with true to the
            // VideoCallController.
            default -> {
                Preconditions2.requireNotNull(metadata);
                CallModelResolver callModel = metadata.callState;
                ((VideoCallController) this.reference).onCallStateChanged(callModel, true);
            }
        }
    }
}
