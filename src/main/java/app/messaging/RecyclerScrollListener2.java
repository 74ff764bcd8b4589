/*
 * Adjusts a RecyclerView's scroll as a progress value changes, using the list and base offset held
 * by the host's visibility animator. Nothing happens unless the animator exists and is enabled,
 * the list and its layout manager exist, and the last laid-out child is the final item of the
 * adapter.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener2 implements ProgressCallback {
    public final ResourceHolder2 scrollHost;

    public RecyclerScrollListener2(ResourceHolder2 resourceHolder2) {
        this.scrollHost = resourceHolder2;
    }

    @Override
    public final void onProgressChanged(int i) {
        VisibilityAnimator visibilityAnimator = this.scrollHost.animator;
        if (visibilityAnimator != null && visibilityAnimator.enabled) {
            RecyclerView recyclerView = visibilityAnimator.recyclerView;
            if (recyclerView != null) {
                ListLayoutManager listLayoutManager = recyclerView.getLayoutManager();
                if (listLayoutManager != null) {
                    // The last child is the one at index getChildCount() - 1.
                    View lastChild = listLayoutManager.getChildAt(listLayoutManager.getChildCount() - 1);
                    // only adjust while the last item of the list is shown
                    if (lastChild != null && ListLayoutManager.getPosition(lastChild) == listLayoutManager.getItemCount() - 1) {
                        // Example: with baseOffset 300, progress 100 and bottom padding 250, i2 is
                        // 200 and the effective padding is 50. With height 1000 and a last item
                        // 400 tall, 1000 - 50 - 400 = 550, so the list scrolls by -550. Negative
                        // effective padding is clamped to 0, and a result of 0 or less means no
                        // scroll.
                        int i2 = visibilityAnimator.baseOffset - i;
                        int height = recyclerView.getHeight();
                        int paddingBottom = recyclerView.getPaddingBottom() - i2;
                        int decoratedHeight = (height - (paddingBottom >= 0 ? paddingBottom : 0)) - listLayoutManager.getDecoratedHeight(lastChild);
                        if (decoratedHeight > 0) {
                            recyclerView.scrollBy(0, -decoratedHeight);
                        }
                    }
                }
            }
        }
    }
}
