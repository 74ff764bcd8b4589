/*
 * On mount, posts a HoverRunnable to the view 500 ms later, but only when the bound HoverHandler
 * is enabled and accessibility is on. It returns a FlowWrapper2 around the cleanup for that post.
 */
package app.messaging;

import android.view.View;

public final class DelayedHoverModifier implements ViewFactory {
    public final HoverBinding binding;

    public DelayedHoverModifier(HoverBinding binding) {
        this.binding = binding;
    }

    @Override
    public final FlowWrapper2 apply(ViewContext2 viewContext, Object obj, Object obj2) {
        TypefaceRunnableFactory cleanup;
        View castToView = MiscUtils.castToView(viewContext, obj);
        HoverHandler handler = this.binding.hoverHandler;
        // With no handler or a disabled one, nothing is scheduled and the cleanup is null.
        if (handler == null || !handler.enabled) {
            cleanup = null;
        } else if (!ViewSupport.isAccessibilityEnabled(castToView.getContext())) {
            // When accessibility is off, handler.cancel() is called and nothing new is posted.
            handler.cancel();
            cleanup = null;
        } else {
            // Drop any callback still pending on the previously bound view
            Runnable runnable = handler.runnable;
            if (runnable != null) {
                View view = handler.view;
                if (view != null) {
                    view.removeCallbacks(runnable);
                }
            }
            // Clearing and then setting view and runnable keeps the handler tracking only the
            // latest post, so a later mount can remove it in the step above.
            handler.view = null;
            handler.runnable = null;
            HoverRunnable hoverRunnable = new HoverRunnable(castToView, handler);
            handler.view = castToView;
            handler.runnable = hoverRunnable;
            castToView.postDelayed(hoverRunnable, 500L);
            cleanup = TypefaceRunnableFactory.createRunnable(hoverRunnable, castToView, handler, 45);
        }
        return new FlowWrapper2(ArchiveSelector.select(cleanup, 159));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
