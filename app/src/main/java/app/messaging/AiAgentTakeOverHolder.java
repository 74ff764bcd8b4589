/*
 * Carries one bottom sheet fragment reference in a final field that the constructor sets once; a
 * null argument is stored as given.
 */
package app.messaging;

import com.facebook.messaging.business.agent.plugins.biim.takeoverbottomsheet.AiAgentTakeOverBottomSheetDialogFragment;

/**
 * Holds an {@link AiAgentTakeOverBottomSheetDialogFragment}.
 */
public final class AiAgentTakeOverHolder {

    public final AiAgentTakeOverBottomSheetDialogFragment fragment;

    public AiAgentTakeOverHolder(AiAgentTakeOverBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }
}
