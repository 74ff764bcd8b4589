package com.facebook.messaging.business.agent.plugins.biim.takeoverbottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/**
 * The bottom sheet where a business takes a conversation over from its AI agent.
 */
public class AiAgentTakeOverBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
}
