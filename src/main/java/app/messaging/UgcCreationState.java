/*
 * Mutable holder that pairs a creation view model with its delegate and handle, on top of
 * CreationStateBase.
 */
package app.messaging;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

public final class UgcCreationState extends CreationStateBase {
    public AiBotCreationViewModel viewModel;
    public CreationDelegate delegate;
    public CreationHandle handle;
}
