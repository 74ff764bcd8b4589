/*
 * Removes the stored drag handle from the stored container view when run; both references are
 * fixed at construction, so every run targets the same pair.
 */
package app.messaging;

public final class DragHandleRemover implements Runnable {
    public final BottomSheetContainerView containerView;
    public final DragHandleView dragHandle;

    public DragHandleRemover(BottomSheetContainerView bottomSheetContainerView, DragHandleView dragHandleView) {
        this.containerView = bottomSheetContainerView;
        this.dragHandle = dragHandleView;
    }

    @Override
    public final void run() {
        this.containerView.removeView(this.dragHandle);
    }
}
