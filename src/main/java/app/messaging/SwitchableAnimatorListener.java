/*
 * One animator listener class serves several animations. type picks the behaviour and fixes how
 * first, second and third are cast, so callers must pass objects in the order each case reads
 * them. Types 0, 2 and 3 act on end, type 1 on repeat, and type 4 clears three animators' targets
 * on end or cancel. Any type above 3 takes the default end branch.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class SwitchableAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0: {
                CallbackFunction1 callback = (CallbackFunction1) this.second;
                AnimationEventSnapshot snapshot = (AnimationEventSnapshot) this.first;
                GarvoriaAnimationHandler.handleAnimationEnd((BkGarvoriaEnvironment) this.third, snapshot, callback);
                return;
            }
            case 1:
                return;
            case 2: {
                PollStickerOverlayController pollStickerOverlayController = (PollStickerOverlayController) this.third;
                PollViewModel pollViewModel = (PollViewModel) this.second;
                FbUserSession fbUserSession = (FbUserSession) this.first;
                PrefKey prefKey = PollStickerOverlayController.RESHARE_NUX_COUNT_KEY;
                // Does nothing once the overlay view is gone. Otherwise it recolours every option
                // and swaps the first two option views over 200 ms, so the poll needs at least two
                // options.
                if (pollStickerOverlayController.overlayView != null) {
                    List list = pollViewModel.poll.options;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        PollStickerOverlayController.applyOptionColors((PollOptionItem) list.get(i), pollStickerOverlayController, i);
                    }
                    LinearLayout parent = (LinearLayout) ((PollOptionItem) list.get(0)).view.getParent();
                    if (parent == null) {
                        throw CollectionFactory.throwNullIllegalState("Required value was null.");
                    }
                    // 0 is SHOW_DIVIDER_NONE, which hides the dividers while the options move.
                    parent.setShowDividers(0);
                    Animation swapAnimation = new OptionSwapAnimation(((PollOptionItem) list.get(0)).view, ((PollOptionItem) list.get(1)).view, ((PollOptionItem) list.get(0)).offset, ((PollOptionItem) list.get(1)).offset);
                    swapAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    swapAnimation.setDuration(200L);
                    // The swap listener receives the session, view model and controller so it can
                    // continue once the swap finishes.
                    swapAnimation.setAnimationListener(new PollSwapAnimationListener(fbUserSession, pollViewModel, pollStickerOverlayController));
                    View view = pollStickerOverlayController.overlayView;
                    if (view == null) {
                        throw CollectionFactory.throwNullIllegalState("Required value was null.");
                    }
                    view.startAnimation(swapAnimation);
                }
                return;
            }
            case 3: {
                View view2 = (View) this.first;
                // Detaches this listener from the view's property animator, so later animations on
                // that view do not call it again.
                view2.animate().setListener(null);
                SuggestionBarState suggestionBarState = (SuggestionBarState) this.second;
                List list2 = suggestionBarState.suggestions.items;
                if (list2 != null) {
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    // The items are copied into a new ImmutableList, and an empty copy leaves the
                    // current items in place.
                    ListUtils.copyInto(list2, newArrayList);
                    ImmutableList copyOf = ImmutableList.copyOf((Iterable) newArrayList);
                    if (!copyOf.isEmpty()) {
                        SuggestionBarState.applyItems(suggestionBarState, copyOf);
                    }
                }
                // Snaps x to the target and clears isAnimating even when no items were applied.
                view2.setX(((SlideTarget) this.third).targetX);
                suggestionBarState.isAnimating = false;
                return;
            }
            default: {
                ObjectAnimator[] objectAnimatorArr = {(ObjectAnimator) this.first, (ObjectAnimator) this.second, (ObjectAnimator) this.third};
                for (int i2 = 0; i2 < 3; i2++) {
                    // setTarget(null) makes each of the three animators drop its animated object.
                    objectAnimatorArr[i2].setTarget(null);
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 4:
                ObjectAnimator[] objectAnimatorArr = {(ObjectAnimator) this.first, (ObjectAnimator) this.second, (ObjectAnimator) this.third};
                for (int i = 0; i < 3; i++) {
                    objectAnimatorArr[i].setTarget(null);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public SwitchableAnimatorListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 1:
                ObjectHolder holder = (ObjectHolder) this.first;
                RandomPointAnimator pointAnimator = (RandomPointAnimator) this.third;
                int i = RandomPointAnimator.INSTANCE_COUNT;
                // Each repeat picks a fresh random point around the configured center and stores
                // it in the holder.
                holder.value = RandomPointGenerator.randomPoint(pointAnimator.config.center);
                FloatRef bw = (FloatRef) this.second;
                float f = pointAnimator.config.radius;
                float f2;
                // Jitter the radius until it lands in [0.15, 0.65]
                do {
                    f2 = (float) RandomSource.random.nextDouble(-0.2d, 0.2d) + f;
                } while (!(0.15f <= f2) || !(f2 <= 0.65f));
                bw.element = f2;
                return;
            default:
                return;
        }
    }
}
