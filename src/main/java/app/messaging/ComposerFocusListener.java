/*
 * On gaining focus, notifies the composer's listener if one is set, then switches the composer's
 * active input to "text". Losing focus does nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.composer.OneLineComposerView;

import java.util.Set;

public final class ComposerFocusListener implements View.OnFocusChangeListener {
    public final ComposerViewModel composerViewModel;

    public ComposerFocusListener(ComposerViewModel viewModel) {
        this.composerViewModel = viewModel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The view is reached through the view model's holder, so a null holder throws
            // NullPointerException here.
            OneLineComposerView composerView = this.composerViewModel.composerHolder.composerView;
            Set keyboardCombos = OneLineComposerView.ACTIVE_INPUTS;

            ComposerListener listener = composerView.composerListener;
            if (listener != null) {
                listener.onComposerFocused();
            }

            OneLineComposerView.setActiveInput(composerView, "text");
        }
    }
}
