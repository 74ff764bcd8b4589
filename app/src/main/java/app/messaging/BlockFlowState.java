/*
 * The presenter of the block-user bottom sheet: it keeps the sheet that is shown, so that the
 * block's success and failure reach it when they arrive.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.selfremediation.block.user.bottomsheet.BlockUserBottomSheetFragment;

public final class BlockFlowState {
    public BlockUserBottomSheetFragment bottomSheet;
}
