/*
 * Runnable that dismisses the presenter's bottom sheet. It reads the field at run time rather than
 * at construction.
 */
package app.messaging;

public final class BlockUserSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BlockUserBottomSheetPresenter$handleSuccess$1";
    public final BlockFlowState presenter;

    public BlockUserSuccessRunnable(BlockFlowState presenter) {
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseFragment3 baseFragment3 = this.presenter.bottomSheet;
        // If no sheet is set when this runs, dismiss is skipped rather than dereferencing null.
        if (baseFragment3 != null) {
            baseFragment3.dismiss();
        }
    }
}
