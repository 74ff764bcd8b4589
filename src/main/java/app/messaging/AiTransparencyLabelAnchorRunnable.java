/*
 * Places the AI transparency label of a media view fragment under the photo on the current pager
 * page. It measures the anchor's parent, the pager and the photo view in window coordinates and
 * converts each into the parent's coordinate space. It then gives the label controller two Y
 * values and calls updatePosition. A missing view, a page that is not a photo, or empty image
 * bounds hides the label instead. A missing pager or pager controller counts as a broken setup and
 * throws.
 */
package app.messaging;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.media.viewer.photo.ZoomablePhotoMessageVitoView;

public final class AiTransparencyLabelAnchorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewFragment$scheduleAiTransparencyLabelAnchorUpdate$1";
    public final MediaViewFragment fragment;

    public AiTransparencyLabelAnchorRunnable(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public final void run() {
        MediaViewFragment fragment = this.fragment;
        // With no fragment view or no label controller the task does nothing, not even a hide;
        // past that check, every failed lookup falls through to pas.hide().
        if (fragment.getView() != null) {
            AiTransparencyLabelController pas = fragment.aiLabelController;
            if (pas != null) {
                View anchorView = fragment.anchorView;
                if (anchorView != null) {
                    ViewParent parent = anchorView.getParent();
                    // Only a View parent gives a frame of reference; any other kind of ViewParent
                    // hides the label.
                    if (parent instanceof View) {
                        View viewerParent = (View) parent;
                        if (viewerParent != null) {
                            int[] parentLocation = fragment.parentLocation;
                            // parentLocation is an array reused from the fragment and filled in
                            // place; index 1 is the parent's top edge in the window.
                            viewerParent.getLocationInWindow(parentLocation);
                            View mediaViewPager = fragment.mediaViewPager;
                            if (mediaViewPager == null) {
                                Preconditions2.requireField("mediaViewPager");
                                throw ExceptionFactory.createAndThrow();
                            }
                            int[] pagerLocation = fragment.pagerLocation;
                            // pagerLocation is also a reused array; only its Y entry is used
                            // below.
                            mediaViewPager.getLocationInWindow(pagerLocation);
                            mediaViewPager = fragment.mediaViewPager;
                            if (mediaViewPager == null) {
                                Preconditions2.requireField("mediaViewPager");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // translationY is subtracted from both results, which places the label
                            // as if the pager were not translated.
                            float translationY = mediaViewPager.getTranslationY();
                            int pagerTop = pagerLocation[1];
                            mediaViewPager = fragment.mediaViewPager;
                            if (mediaViewPager == null) {
                                Preconditions2.requireField("mediaViewPager");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // This is the pager's bottom edge relative to the parent, with
                            // translation removed. Example: pager top 200, height 1000, parent top
                            // 50 and translationY 30 give 200 + 1000 - 50 - 30 = 1120.
                            float anchorBottom = pagerTop + mediaViewPager.getHeight() - parentLocation[1] - translationY;
                            MediaViewPagerController mediaViewPagerController = fragment.mediaViewPagerController;
                            if (mediaViewPagerController == null) {
                                Preconditions2.requireField("mediaViewPagerController");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The page view is looked up by the pager's A02 value; any page type
                            // other than PhotoMessageView falls through to hide().
                            View currentPageView = mediaViewPagerController.getPageView(((ViewPager) mediaViewPagerController.pager).getCurrentItem());
                            if (currentPageView instanceof PhotoMessageView) {
                                PhotoMessageView photoMessageView = (PhotoMessageView) currentPageView;
                                if (photoMessageView != null) {
                                    // tempRect is scratch space kept on the fragment and
                                    // overwritten on each run, so an update allocates no new rect.
                                    RectF mediaBounds = fragment.tempRect;
                                    Preconditions2.checkNotNull(mediaBounds);
                                    ZoomablePhotoMessageVitoView photoView = photoMessageView.photoView;
                                    if (photoView != null) {
                                        ZoomableImageHolder zoomableHolder = photoView.zoomableHolder;
                                        if (zoomableHolder != null) {
                                            ZoomTransformHelper transformHelper = zoomableHolder.transformHelper;
                                            if (transformHelper != null) {
                                                RectF imageBounds = transformHelper.imageBounds;
                                                // Empty image bounds leave nothing to anchor to, so
                                                // the label hides.
                                                if (!imageBounds.isEmpty()) {
                                                    // Map the image bounds into view coordinates
                                                    mediaBounds.set(imageBounds);
                                                    // mapRect applies the helper's transform to
                                                    // mediaBounds in place; if the result is empty, the
                                                    // label also hides.
                                                    transformHelper.transform.mapRect(mediaBounds);
                                                    if (!mediaBounds.isEmpty()) {
                                                        int[] anchorLocation = fragment.anchorLocation;
                                                        photoMessageView.getLocationInWindow(anchorLocation);
                                                        // This is the bottom of the drawn image in parent
                                                        // coordinates. Example: mapped bottom 800, page top
                                                        // 210, parent top 50 and translationY 30 give 800 +
                                                        // 210 - 50 - 30 = 930.
                                                        pas.labelY = mediaBounds.bottom + anchorLocation[1] - parentLocation[1] - translationY;
                                                        pas.anchorY = anchorBottom;
                                                        // Both Y fields are set before updatePosition is
                                                        // called, and the return skips the hide below.
                                                        AiTransparencyLabelController.updatePosition(pas);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from every failed lookup after the controller check, so the label is
                // hidden instead of being left at its last position.
                pas.hide();
                return;
            }
        }
    }
}
