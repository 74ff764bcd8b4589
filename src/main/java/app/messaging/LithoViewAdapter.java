/*
 * Adapts LithoItem objects to views. It creates one LithoView per item on first request and caches
 * it on the item, so later requests reuse the same view.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;

public final class LithoViewAdapter implements ViewAdapter {
    public ItemViewContext componentContext;

    @Override
    public final String getItemTitle(Object obj) {
        LithoItem lithoItem = (LithoItem) obj;
        Preconditions2.checkNotNull(lithoItem);
        // The title is resolved through the component context from the item's title value.
        return this.componentContext.titleFor(lithoItem.title);
    }

    @Override
    public final int getItemViewType(Object obj) {
        // Every item reports view type 0, so all items share one type.
        return 0;
    }

    @Override
    public final View getView(View view, Object obj) {
        LithoItem lithoItem = (LithoItem) obj;
        Preconditions2.checkNotNull(lithoItem);
        ItemViewContext componentContext = this.componentContext;
        if (lithoItem.cachedView == null) {
            if (componentContext == null) {
                // Throws if the context is unset when a view must be created; an item that already
                // has a cached view does not need it.
                throw ProviderFactory.missingContext();
            }
            LithoView lithoView = new LithoView(componentContext, null);
            MessagingUtils2.setBackgroundFromScheme(lithoView, lithoItem.colorScheme);
            lithoItem.cachedView = lithoView;
        }
        return lithoItem.cachedView;
    }

    @Override
    public final void recycleView(Object obj) {
    }
}
