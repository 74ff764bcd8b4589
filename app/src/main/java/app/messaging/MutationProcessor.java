/*
 * A view that RavenViewProcessor, ReactionProcessor, SendTextProcessor, SendXmaProcessor,
 * ToggleReadReceiptsProcessor, TypingIndicatorProcessor,
 * UpdateJoinRequestApprovalSettingProcessor, ChangeApprovalModeProcessor,
 * ChangeDisappearingSettingProcessor, DeleteMessageProcessor, EditMessageProcessor implement. It
 * holds only the methods that the implementers mark @Override.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface MutationProcessor {
    void process(MutationItem mutation, Function1 onResult);
}
