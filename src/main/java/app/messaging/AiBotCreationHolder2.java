/*
 * Holds one bot creation view model in a final field the constructor sets once; null is not
 * rejected.
 */
package app.messaging;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

/**
 * Holds an {@link AiBotCreationViewModel}.
 */
public final class AiBotCreationHolder2 {

    public final AiBotCreationViewModel viewModel;

    public AiBotCreationHolder2(AiBotCreationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
