/*
 * Fades the pager's pages other than the one at A00 as the keyboard height changes.
 * onHeightChanged maps the height to an alpha for every attached page. An event whose phase is
 * OPENED, with progress 0, animates those pages back in. onReset restores them at once.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

public final class QuicksnapPagerFadeAnimator implements SoftInputListener2 {
    public Function0 auxiliaryProvider;
    public Function0 heightProvider;
    public Function0 pagerProvider;
    public boolean animating;

    @Override
    public void onHeightChanged(int i) {
        // Height updates are ignored while a fade-in runs, so the animation is not overwritten
        // frame by frame.
        if (!this.animating) {
            int intValue = UiHelpers3.invokeInt(this.heightProvider);
            // A reference height of 0 or less would make the ratio meaningless, so nothing changes
            // until heightProvider reports a positive value. For example, i 200 against 800 gives
            // alpha 0.75.
            if (intValue > 0) {
                // Pages other than the current one fade out as the keyboard rises.
                float alpha = MathUtils.clamp(1.0f - MathUtils.clamp(((float) i) / ((float) intValue)));
                ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
                if (viewPager2 != null) {
                    View childAt = viewPager2.getChildAt(0);
                    // Only a RecyclerView as the pager's first child is walked; any other child
                    // leaves the pages untouched.
                    RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
                    if (recyclerView != null) {
                        int currentItem = viewPager2.getCurrentItem();
                        int childCount = recyclerView.getChildCount();
                        for (int i2 = 0; i2 < childCount; i2++) {
                            View child = recyclerView.getChildAt(i2);
                            int position = RecyclerView.A07(child);
                            if (position != -1 && position != currentItem) {
                                child.setAlpha(alpha);
                                // Below 0.01 the page is also made INVISIBLE, and any higher alpha
                                // makes it VISIBLE again, so pages reappear as the height falls.
                                if (alpha <= 0.01f) {
                                    child.setVisibility(4);
                                } else {
                                    child.setVisibility(0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        this.animating = false;
        ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
        if (viewPager2 != null) {
            View childAt = viewPager2.getChildAt(0);
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView != null) {
                int currentItem = viewPager2.getCurrentItem();
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int position = RecyclerView.A07(child);
                    if (position != -1 && position != currentItem) {
                        // Each other page gets resetAlpha and VISIBLE immediately, undoing any
                        // partial fade without animation.
                        ViewAlphaHelpers.resetAlpha(child);
                        child.setVisibility(0);
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        if (softInputEvent.phase == LazyMode.OPENED && softInputEvent.progress == 0) {
            ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
            if (viewPager2 != null) {
                View childAt = viewPager2.getChildAt(0);
                RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
                if (recyclerView != null) {
                    int currentItem = viewPager2.getCurrentItem();
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = recyclerView.getChildAt(i);
                        int position = RecyclerView.A07(child);
                        if (position != -1 && position != currentItem) {
                            // animating is shared by all pages. Once the first page starts, each
                            // later page cancels any animation it still has before starting its
                            // own.
                            if (this.animating) {
                                RectFactory.cancelAnimation(child);
                            }
                            this.animating = true;
                            // The page is made VISIBLE first because the height path may have left
                            // it INVISIBLE, and a fade on an invisible view would not be seen.
                            child.setVisibility(0);
                            ViewHelpers4.startWithEndAction(UiHelpers3.withDuration(CardUpdater.fadeIn(child)).setInterpolator(PathInterpolatorHolder2.INTERPOLATOR), new PagerFadeAnimatorEndAction(this));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
    }
}
