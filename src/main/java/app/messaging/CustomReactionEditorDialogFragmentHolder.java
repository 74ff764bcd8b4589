/*
 * Keeps the CustomReactionEditorDialogFragment passed to the constructor in a final field, so that
 * same dialog fragment can be reached later by code holding this object.
 */
package app.messaging;

import com.facebook.messaging.reactions.customreactions.views.CustomReactionEditorDialogFragment;

public final class CustomReactionEditorDialogFragmentHolder {
    public final CustomReactionEditorDialogFragment fragment;

    public CustomReactionEditorDialogFragmentHolder(CustomReactionEditorDialogFragment fragment) {
        this.fragment = fragment;
    }
}
