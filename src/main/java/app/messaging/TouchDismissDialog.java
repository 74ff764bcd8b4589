/*
 * Dialog that sends touches outside its window to its owning loading-action fragment, but only
 * while the fragment's view is attached to a window. All other touches go to the default dialog
 * handling.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment;

public final class TouchDismissDialog extends Dialog {
    public final BaseLoadingActionDialogFragment fragment;

    public TouchDismissDialog(Context context, BaseLoadingActionDialogFragment baseLoadingActionDialogFragment, int themeResId) {
        super(context, themeResId);
        this.fragment = baseLoadingActionDialogFragment;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Preconditions2.checkNotNullArg(motionEvent);
        BaseLoadingActionDialogFragment baseLoadingActionDialogFragment = this.fragment;
        View view = baseLoadingActionDialogFragment.mView;
        // Outside-touch checks apply only when the fragment view exists and is attached; otherwise
        // the default handling runs.
        if (view != null && view.getWindowToken() != null) {
            Rect hitRect = RectFactory.create();
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().getHitRect(hitRect);
                // A touch outside the dialog's window dismisses it.
                if (!CardUpdater.containsEvent(hitRect, motionEvent)) {
                    BaseLoadingActionDialogFragment.onOutsideTouch(baseLoadingActionDialogFragment);
                    return true;
                }
            } else {
                // An attached fragment view with no dialog window throws IllegalStateException.
                throw CollectionFactory.throwNullIllegalState();
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
