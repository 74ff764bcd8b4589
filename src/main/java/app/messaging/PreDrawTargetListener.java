/*
 * Pre-draw listener with three jobs chosen by kind_. Kind 0 keeps a PopoverWindow aligned with its
 * anchor on every frame. Kind 1 moves an EditText's cursor to the end once. The default kind
 * slides an AnimatedViewHolder's view up from below once.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class PreDrawTargetListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind_;
    public final Object target_;

    public PreDrawTargetListener(Object obj, int i) {
        this.kind_ = i;
        this.target_ = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        switch (this.kind_) {
            // Kind 0 never unregisters, so this check runs on every frame.
            case 0: {
                PopoverWindow it = (PopoverWindow) this.target_;
                WeakReference anchorRef = it.anchorViewRef;
                View anchor;
                if (anchorRef == null) {
                    anchor = null;
                } else {
                    anchor = ResultWrapper.unwrapView(anchorRef);
                }
                // Nothing happens while the popover is hidden or its anchor reference is missing
                // or cleared.
                if (it.isShowing() && anchor != null) {
                    int width = it.getWidth();
                    int height = it.getHeight();
                    int left = (int) anchor.getX() + it.offsetX;
                    int top = (int) anchor.getY() + it.offsetY;
                    // Bounds are the anchor's position plus the popover offsets, sized to the
                    // popover. Example: an anchor at x 40, y 300 with offsets 8 and -20 and a
                    // 200x100 popover gives left 48, top 280, right 248 and bottom 380.
                    Rect newBounds = ViewUtils2.newRect(left, top, width + left, height + top);
                    Rect bounds = it.bounds;
                    // Reposition only when the anchor moved
                    if (newBounds.left == bounds.left && newBounds.top == bounds.top && newBounds.right == bounds.right
                            && newBounds.bottom == bounds.bottom) {
                        return true;
                    }
                    bounds.set(newBounds);
                    it.updateBounds();
                }
                return true;
            }
            case 1: {
                EditText editText = (EditText) this.target_;
                RectFactory.removePreDrawListener(editText, this);
                // Runs on the first draw, when the text is in place, so the cursor lands after the
                // last character.
                editText.setSelection(editText.length());
                return true;
            }
            default: {
                View view = ((AnimatedViewHolder) this.target_).view;
                RectFactory.removePreDrawListener(view, this);
                // Starts the view one full height below its place and animates translationY back
                // to 0 with deceleration.
                view.setTranslationY(ViewUtils2.getViewHeight(view));
                ViewPropertyAnimator animationListener = AudienceStoreAccessor.requireAnimator(view.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setListener(null));
                animationListener.start();
                // Returning false cancels this frame; the next frame is drawn with the offset and
                // the animation already applied.
                return false;
            }
        }
    }
}
