/*
 * Moves and scales the composer's banner with the layout around the anchor view's centre, keeping
 * it lifted above the anchor by a height offset.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

/**
 * Scales and moves the composer banner together with the layout, around the anchor view's center.
 */
public final class BannerAnimationTarget implements AnimationTarget {

    public View anchorView;
    public MsgrQuicksnapComposerFragment fragment;
    public LazyValue4 captionViewLazy;
    public boolean dirty;
    public int[] locationA;
    public int[] locationB;

    /**
     * Distance between the anchor's bottom (less 12dp) and the bottom of the root view's content,
     * or 0 when there is no anchor or it is negative.
     */
    public static final int computeHeightOffset(View someView, BannerAnimationTarget monitor) {
        View anchor = monitor.anchorView;
        if (anchor != null) {
            View root = someView.getRootView();
            // Example: anchor bottom 1500 and density 3 give top 1500 − 36 = 1464; root height
            // 2000 with no bottom padding gives 536.
            int top = anchor.getBottom() - DimenUtils.dpToPx(someView.getResources().getDisplayMetrics().density, 12.0f);
            int heightEnd = root.getHeight() - root.getPaddingBottom() - top;
            if (heightEnd >= 0) {
                return heightEnd;
            }
        }
        return 0;
    }

    public final void refreshOffset() {
        View bannerView = ((ComposerBanner) this.fragment.timerLazy.getValue()).view;
        if (bannerView != null) {
            // Negated so the banner is lifted by the offset.
            bannerView.setTranslationY(-(float) computeHeightOffset(bannerView, this));
        }
    }

    @Override
    public void onProgress(float progress, boolean hidden) {
        throw NotImplemented.createAndThrow();
    }

    @Override
    public void onTranslate(float scaleX, float translationX, float translationY) {
        View bannerView = ((ComposerBanner) this.fragment.timerLazy.getValue()).view;
        if (bannerView != null) {
            View anchor = this.anchorView;
            if (anchor != null) {
                // pivot around the anchor's center
                bannerView.setPivotX((anchor.getLeft() + anchor.getRight()) / 2.0f - bannerView.getLeft());
                bannerView.setPivotY((anchor.getTop() + anchor.getBottom()) / 2.0f - bannerView.getTop());
                bannerView.setScaleX(scaleX);
                bannerView.setScaleY(scaleX);
                bannerView.setTranslationX(translationX);
                // The lift scales with the layout: scale 0.8 and offset 536 subtract 428.8.
                bannerView.setTranslationY(translationY - scaleX * computeHeightOffset(bannerView, this));
            }
        }
    }
}
