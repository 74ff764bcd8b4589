/*
 * Moves a decoration and an optional scroll callback from the RecyclerView seen last to the one
 * now given, with elementRef remembering the current view between calls.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAttachListener implements RecyclerAttachCallback {
    public final ViewRef elementRef;
    public final ScrollCallback scrollListener;
    public final ItemDecorator itemDecoration;

    public RecyclerAttachListener(ItemDecorator itemDecoration, ScrollCallback scrollListener, ViewRef elementRef) {
        this.elementRef = elementRef;
        this.scrollListener = scrollListener;
        this.itemDecoration = itemDecoration;
    }

    @Override
    public final void onViewChanged(RecyclerView view) {
        ScrollCallback localScrollListener = this.scrollListener;
        ViewRef localRef = this.elementRef;
        // The previous view gets a fresh ItemDecoratorImpl in place of the held decoration and,
        // when a scroll callback exists, is passed it through removeOnScrollListener.
        RecyclerView previousView = (RecyclerView) localRef.element;
        if (previousView != null) {
            AnimatorUtil.setItemDecoration(previousView, new ItemDecoratorImpl());
            if (localScrollListener != null) {
                previousView.removeOnScrollListener(localScrollListener);
            }
        }
        if (view != null) {
            AnimatorUtil.setItemDecoration(view, this.itemDecoration);
            if (localScrollListener != null) {
                view.addOnScrollListener(localScrollListener);
            }
        }
        // Stored last, so a null view leaves nothing attached and the next call treats this view
        // as the previous one.
        localRef.element = view;
    }
}
