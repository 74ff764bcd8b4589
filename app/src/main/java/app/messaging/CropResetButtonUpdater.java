/*
 * Shows the crop fragment's reset button only when the crop differs from its starting state. It
 * hides the button (GONE) when the rect equals initialCropRect and no rotation is applied. Either
 * path throws through throwUninitialized if the button is not yet bound.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.composer.CanvasOverlayCropViewFragment;

public final class CropResetButtonUpdater {
    public final CanvasOverlayCropViewFragment cropFragment;

    public CropResetButtonUpdater(CanvasOverlayCropViewFragment fragment) {
        cropFragment = fragment;
    }

    public void updateResetVisibility(Rect rect) {
        Preconditions2.requireParameter(rect, 0);
        CanvasOverlayCropViewFragment fragment = cropFragment;
        CallerContext context = CanvasOverlayCropViewFragment.CALLER_CONTEXT;
        // The reset button is hidden while the crop is still the initial, unrotated one.
        if (rect.equals(fragment.initialCropRect) && fragment.rotation == 0) {
            View view = fragment.resetButton;
            if (view == null) {
                Preconditions2.throwUninitialized("resetButton");
                throw ExceptionFactory.createAndThrow();
            }
            view.setVisibility(8);
            return;
        }
        View view = fragment.resetButton;
        if (view == null) {
            Preconditions2.throwUninitialized("resetButton");
            throw ExceptionFactory.createAndThrow();
        }
        // 0 is View.VISIBLE. This is reached for any changed rect or a nonzero rotation, for
        // example the initial rect rotated by 90.
        view.setVisibility(0);
    }
}
