/*
 * Sets a View's background to the int color in a PropertyState when it differs from the previous
 * state's color. Cleanup does nothing, so the last color applied stays on the view after
 * unbinding.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class BackgroundColorBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        // A plain int comparison: it returns false when both states carry the same color value.
        return ((PropertyState)left).backgroundColor != ((PropertyState)right).backgroundColor;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        ((View)target).setBackgroundColor(((PropertyState)s).backgroundColor);
        return null;
    }

    @Override
    public String getName() {
        return ViewHelpers4.getSimpleClassName(this);
    }

    @Override
    public BinderSpec getSpec() {
        return BinderDispatch.getSpecFor(this);
    }

    @Override
    public void onAction(Context context, BindContext bindContext, Object target, Object state, Object state2, Object scrollContext) {
        BinderDispatch.dispatchOnAction(context, this, target, state, state2, scrollContext);
    }

    @Override
    public void cleanup(Object target, Object state, Object bindContext, Object scrollContext) {
    }
}
