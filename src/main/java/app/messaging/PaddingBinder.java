/*
 * Binds the padding Rect of a PropertyState onto a View. canHandle reports a change only when old
 * and new padding differ by Objects.equals. execute copies the four sides onto the view, and
 * cleanup zeroes all of them. The name, spec and action dispatch go to shared helpers.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

public final class PaddingBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        // Objects.equals treats two null paddings as equal, so null to null is no change. Rect
        // equality compares the four sides, so a new Rect with the same values is also no change.
        return !Objects.equals(
                ((PropertyState)left).padding,
                ((PropertyState)right).padding
        );
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final View view = (View)target;
        final PropertyState state = (PropertyState)s;

        Rect padding = state.padding;
        // A null padding leaves the view's current padding untouched; only cleanup resets it to
        // zero.
        if (padding != null) {
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }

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
    public void cleanup(Object target, Object s, Object bindContext, Object scrollContext) {
        View view = (View)target;
        view.setPadding(0, 0, 0, 0);
    }
}
