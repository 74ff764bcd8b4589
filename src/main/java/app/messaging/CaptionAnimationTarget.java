/*
 * Mirrors transition progress onto the composer's caption fade and forwards every transform
 * unchanged to the banner target resolved at construction.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;

/**
 * Fades the composer's caption view with the transition progress and forwards
 * transforms to the banner target.
 */
public final class CaptionAnimationTarget implements AnimationTarget {

    /** the fragment that owns the caption view */
    public final MsgrQuicksnapComposerFragment fragment;

    /** the banner target retrieved from fragment.captionFocusLazy.getValue() */
    public final BannerAnimationTarget bannerTarget;

    public CaptionAnimationTarget(final MsgrQuicksnapComposerFragment fragment) {
        super();
        this.fragment = fragment;
        // Resolved once, so every forwarded transform goes to the same banner target.
        this.bannerTarget = (BannerAnimationTarget) fragment.captionFocusLazy.getValue();
    }

    @Override
    public void onProgress(float progress, boolean visible) {
        CaptionHolder controller = this.fragment.dialResultsController;
        if (controller != null) {
            MsgrQuicksnapCornerArcCaptionView captionView = controller.captionView;
            // Fading happens only for a caption view in instant mode under an existing controller.
            if (captionView.instant) {
                FadeAnimator anim = captionView.animState;

                Number startNum = anim.startAlpha;
                // A null startAlpha leaves the fade untouched; beginTransition sets it. From 0.2
                // toward visible with interpolation 0.5 gives 0.6.
                if (startNum != null) {
                    float now = startNum.floatValue();
                    // interpolate from the start value towards the target value
                    anim.progress = now + (BooleanUtils.boolToFloat(visible ? 1 : 0) - now)
                            * FadeAnimator.interpolator.getInterpolation(progress);
                }

                // at the end, settle on the final value when the caption matches
                if (progress == 1.0f) {
                    CaptionModel model = captionView.caption;
                    // At the end the fade snaps to its final value only when the caption model's
                    // visibility matches.
                    if (model != null && model.visible == visible) {
                        FadeHelpers.resetFade(anim);
                        anim.progress = BooleanUtils.boolToFloat(visible ? 1 : 0);
                    }
                }

                // Redraws only while text is pending.
                if (MsgrQuicksnapCornerArcCaptionView.isTextPending(captionView)) {
                    captionView.invalidate();
                }
            }
        }
    }

    @Override
    public void onTranslate(float scaleX, float translationX, float translationY) {
        this.bannerTarget.onTranslate(scaleX, translationX, translationY);
    }
}
