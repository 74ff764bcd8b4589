/*
 * Plays a floating emoji reaction over a view. An emoji image sized 20 dp is placed on the view's
 * center inside the group. It then rises, drifts sideways, fades, rotates and scales, with all of
 * these animations running in one set started at the end.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ui.emoji.model.BasicEmoji;

public abstract class EmojiReactionAnimator {
    public static final void animateEmojiReaction(View view, ViewGroup viewGroup, String str) {
        Animator[] animators = new Animator[5];
        Context context = view.getContext();
        float displayDensity = ProviderFactory.getDensity(context);
        int[] viewLocation = new int[2];
        // Both positions are screen coordinates, so subtracting them gives the view's offset
        // inside the group however deeply it is nested.
        view.getLocationOnScreen(viewLocation);
        int[] groupLocation = new int[2];
        viewGroup.getLocationOnScreen(groupLocation);
        // Center of the view, relative to the group
        float centerX = ViewUtils2.diffAt(viewLocation, groupLocation, 0) + ViewUtils2.getViewWidth(view) / 2.0f;
        float centerY = ViewUtils2.diffAt(viewLocation, groupLocation, 1) + ViewUtils2.getViewHeightRatio(view, 2.0f);
        // Icon size in pixels is 20 dp times the density, e.g. 60 px at density 3.0, and the same
        // value sizes both the drawable request and the layout params.
        int i = (int) (20.0f * displayDensity);
        Drawable emojiDrawable = UiHelpers.getNetworkService().getEmojiDrawable(new BasicEmoji(str), i);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(emojiDrawable);
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(i, i);
        float halfSize = i / 2.0f;
        // Half the icon size is subtracted so that the icon's center, not its top-left corner,
        // lands on the view center, e.g. center 300 with a 60 px icon gives margin 270.
        layoutParams.leftMargin = (int) (centerX - halfSize);
        layoutParams.topMargin = (int) (centerY - halfSize);
        imageView.setLayoutParams(layoutParams);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        // Starts at 20% scale and full opacity, which match the start values of the scale-up and
        // fade animators.
        imageView.setScaleX(0.2f);
        imageView.setScaleY(0.2f);
        imageView.setAlpha(1.0f);
        viewGroup.addView(imageView);
        // Drift is 44 dp times minus the current direction sign, so the emoji moves against that
        // sign, e.g. -132 px at density 3.0 with sign 1.
        float driftDistance = -LayoutDirectionHelper.current.getDirectionSign() * 44.0f * displayDensity;
        // centerY cancels out of the end value, leaving -150 dp, so the icon rises 150 dp over 2
        // seconds, e.g. 0 to -450 px at density 3.0.
        ValueAnimator riseAnimator = ValueAnimator.ofFloat(0.0f, centerY - 150.0f * displayDensity - centerY);
        animators[0] = riseAnimator;
        riseAnimator.setDuration(2000L);
        riseAnimator.addUpdateListener(new ViewPropertyUpdateListener(imageView, 19));
        ValueAnimator driftAnimator = AudienceStoreAccessor.createFloatAnimator(0.0f, driftDistance);
        animators[1] = driftAnimator;
        driftAnimator.setDuration(1700L);
        driftAnimator.addUpdateListener(new ViewPropertyUpdateListener(imageView, 18));
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animators[2] = fadeAnimator;
        AnimationFinisher.setDuration(fadeAnimator, 1700L);
        UpdateListenerHelper.attach(fadeAnimator, imageView, 17);
        // Rotation values run 0, then 30, then -30 over 1.3 s.
        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0.0f, 30.0f, -30.0f);
        animators[3] = rotateAnimator;
        rotateAnimator.setDuration(1300L);
        rotateAnimator.addUpdateListener(new ViewPropertyUpdateListener(imageView, 15));
        ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(0.2f, 1.0f);
        scaleUpAnimator.setDuration(200L);
        scaleUpAnimator.addUpdateListener(new ViewPropertyUpdateListener(imageView, 17));
        ValueAnimator scaleDownAnimator = ValueAnimator.ofFloat(1.0f, 0.3f);
        AnimationFinisher.setDuration(scaleDownAnimator, 1500L);
        scaleDownAnimator.addUpdateListener(new ViewPropertyUpdateListener(imageView, 16));
        // Scale runs 0.2 to 1.0 in 200 ms and then 1.0 to 0.3 in 1.5 s. The two are combined by
        // playSequentially into the fifth slot.
        animators[4] = AudienceStoreAccessor.playSequentially(scaleUpAnimator, scaleDownAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        // All five slots start together, so the set lasts as long as its longest member, the
        // 2-second rise.
        animatorSet.playTogether(animators);
        EndListenerHelper.attach(animatorSet, viewGroup, imageView, 19);
        AnimatorStarter.start(animatorSet);
    }
}
