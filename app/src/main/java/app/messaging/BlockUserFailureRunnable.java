/*
 * Runnable that forwards a block failure to the presenter's bottom sheet by calling
 * handleBlockFailure, if a sheet is set.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.selfremediation.block.user.bottomsheet.BlockUserBottomSheetFragment;

public final class BlockUserFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BlockUserBottomSheetPresenter$handleFailure$1";
    public final BlockFlowState presenter;

    public BlockUserFailureRunnable(BlockFlowState presenter) {
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The sheet is read when the runnable runs, not at construction, so any change in between
        // is seen. A null sheet makes the run a no-op.
        BlockUserBottomSheetFragment blockUserBottomSheetFragment = this.presenter.bottomSheet;
        if (blockUserBottomSheetFragment != null) {
            blockUserBottomSheetFragment.handleBlockFailure();
        }
    }
}
