/*
 * End-of-animation handler for two kinds of bottom-sheet container, chosen by kind. Non-zero kind
 * treats target as the logins container and dismisses its dialog fragment only when targetIndex
 * differs from the container's current index. Kind 0 treats target as the expandable sheet
 * container: for targetIndex 0 it tells the fragment the dismiss is complete, and in every case it
 * clears isAnimating. Start, cancel and repeat do nothing.
 */
package app.messaging;

import android.animation.Animator;

import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragmentContainer;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ExpandableViewLoginsBottomSheetContainer;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ViewLoginsDialogFragment;

public final class ExpandableDismissAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final int targetIndex;
    public final Object target;

    public ExpandableDismissAnimatorListener(Object target, int targetIndex, int i) {
        super();
        this.kind = i;
        this.targetIndex = targetIndex;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    @Override
    public void onAnimationEnd(Animator a) {
        if (this.kind != 0) {
            ExpandableViewLoginsBottomSheetContainer container = (ExpandableViewLoginsBottomSheetContainer) this.target;
            // Equal indexes end quietly; only a change of the shown index leads to dismissal.
            if (this.targetIndex != container.currentIndex) {
                ViewLoginsDialogFragmentHolder holder = container.delegate;
                if (holder != null) {
                    ViewLoginsDialogFragment.dismiss(holder.fragment);
                    return;
                }
                // A null delegate at this point is reported through Preconditions.fail and then
                // thrown, so the delegate must be set before the animation ends.
                Preconditions.fail("delegate");
                throw ExceptionFactory.createAndThrow();
            }
            return;
        }
        if (this.targetIndex == 0) {
            ExpandableBottomSheetDialogFragmentContainer container2 = (ExpandableBottomSheetDialogFragmentContainer) this.target;
            ExpandableSheetHolder holder2 = container2.delegate;
            if (holder2 == null) {
                Preconditions.fail("delegate");
                throw ExceptionFactory.createAndThrow();
            }
            // onDismissComplete runs before isAnimating is cleared, so during that call the
            // container still reads as animating.
            holder2.fragment.onDismissComplete();
            ((ExpandableBottomSheetDialogFragmentContainer) this.target).isAnimating = false;
            return;
        }
        ((ExpandableBottomSheetDialogFragmentContainer) this.target).isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator a) {
    }
}
