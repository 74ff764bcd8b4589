/*
 * Lifts the pager's current page as the keyboard opens and animates it back down on an event whose
 * phase is OPENED, with progress 0. onHeightChanged computes a maximum lift, maxTranslation, from
 * keyboard, container, inset and page geometry. It caches those inputs so that the computation
 * reruns only when one of them changes, then moves the page up by the keyboard fraction of that
 * maximum. Events update translationSuppressed and clear the cache on an OPENED state. onReset
 * clears everything and puts the page back.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function0;

public final class QuicksnapKeyboardTranslator implements SoftInputListener2 {
    /**
     * Largest upward shift in pixels, scaled on each height change; it is 0 after reset or an
     * OPENED state.
     */
    public float maxTranslation;
    /**
     * The cached fields hold the inputs of the last maxTranslation computation. They are all
     * zeroed together, which forces a recompute on the next height change.
     */
    public int cachedTopInset;
    public int cachedKeyboardHeight;
    public int cachedViewHeight;
    public int cachedViewTop;
    public int cachedViewWidth;
    public int cachedBottomInset;
    public int cachedContainerHeight;
    public Function0 translationSuppressedProvider;
    public Function0 auxiliaryProvider;
    public Function0 keyboardHeightProvider;
    public Function0 containerHeightProvider;
    public Function0 topInsetProvider;
    public Function0 bottomInsetProvider;
    public Function0 pagerProvider;
    /**
     * When true, the lift is trimmed by 4 and may fall to 0; otherwise it is at least 20.
     */
    public boolean flushToTop;
    /**
     * Either disabled or translationSuppressed makes onHeightChanged do nothing.
     */
    public boolean disabled;
    public boolean animating;
    /**
     * Read from translationSuppressedProvider on a state-1 event, and cleared on a state-0 event
     * or a reset.
     */
    public boolean translationSuppressed;

    /**
     * Takes A0I from the holder that A0o returns for the pager's A00 on its inner RecyclerView. It
     * returns null when the pager, the RecyclerView child or the holder is missing.
     */
    private final View currentPageView() {
        ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
        View view = null;
        if (viewPager2 != null) {
            View childAt = viewPager2.getChildAt(0);
            if (childAt instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) childAt;
                if (recyclerView != null) {
                    ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(viewPager2.getCurrentItem());
                    if (viewHolder != null) {
                        view = viewHolder.A0I;
                    }
                }
            }
        }
        return view;
    }

    @Override
    public void onHeightChanged(int i) {
        if (!this.disabled && !this.translationSuppressed) {
            View view = currentPageView();
            if (view != null) {
                // A running return animation is cancelled so that direct height tracking takes
                // over.
                if (this.animating) {
                    RectFactory.cancelAnimation(view);
                    this.animating = false;
                }
                int keyboardHeight = UiHelpers3.invokeInt(this.keyboardHeightProvider);
                // No lift is applied while the keyboard height is 0 or less.
                if (keyboardHeight > 0) {
                    int containerHeight = UiHelpers3.invokeInt(this.containerHeightProvider);
                    int topInset = UiHelpers3.invokeInt(this.topInsetProvider);
                    int bottomInset = UiHelpers3.invokeInt(this.bottomInsetProvider);
                    int top = view.getTop();
                    ViewParent parent = view.getParent();
                    View parentView;
                    int parentTop;
                    // The parent's top is added into viewTop. With no View parent it counts as 0.
                    if (parent instanceof View && (parentView = (View) parent) != null) {
                        parentTop = parentView.getTop();
                    } else {
                        parentTop = 0;
                    }
                    int viewTop = top + parentTop;
                    // The lift is only recomputed when the layout changed.
                    if (keyboardHeight != this.cachedKeyboardHeight || containerHeight != this.cachedContainerHeight || topInset != this.cachedTopInset || bottomInset != this.cachedBottomInset || viewTop != this.cachedViewTop || view.getHeight() != this.cachedViewHeight
                            || view.getWidth() != this.cachedViewWidth) {
                        float containerHeightF = containerHeight;
                        float keyboardHeightF = keyboardHeight;
                        float translation;
                        if (!(containerHeightF <= 0.0f) && !(keyboardHeightF <= 0.0f)) {
                            float topInsetF = topInset;
                            float freeSpace = containerHeightF - bottomInset - keyboardHeightF - topInsetF;
                            // Takes 30 percent of the free space left by the insets and keyboard,
                            // with a floor of 20. For example, container 2000, bottom inset 100,
                            // keyboard 800 and top inset 100 leave 1000 free, so preferred is 300.
                            float preferred = (freeSpace < 0.0f ? 0.0f : freeSpace) * 0.3f;
                            if (preferred < 20.0f) {
                                preferred = 20.0f;
                            }
                            // The starting lift is halfOf the page's height minus its width,
                            // floored at 0.
                            translation = ViewUtils2.halfOf(view.getHeight() - view.getWidth());
                            if (translation < 0.0f) {
                                translation = 0.0f;
                            }
                            float viewTopF = viewTop;
                            boolean flush = this.flushToTop;
                            float available = viewTopF - topInsetF;
                            if (available < 0.0f) {
                                available = 0.0f;
                            }
                            // The lift cannot exceed the room between the page top and the top
                            // inset; for example, viewTop 250 with top inset 100 caps it at 150.
                            if (translation > available) {
                                translation = available;
                            }
                            float minimum;
                            // Without flushToTop a capped lift of 10 is raised to 20. With it, 10
                            // becomes 6, and anything under 4 ends at 0.
                            if (!flush) {
                                minimum = 20.0f;
                            } else {
                                translation -= 4.0f;
                                minimum = 0.0f;
                            }
                            if (translation < minimum) {
                                translation = minimum;
                            }
                            // The smaller of the geometric lift and preferred wins; for example,
                            // preferred 300 against a capped lift of 150 gives a maximum of 150.
                            if (!(preferred > translation)) {
                                translation = preferred;
                            }
                        } else {
                            // Reached only when the container height is 0 or less, since the
                            // keyboard height is already positive here.
                            translation = 20.0f;
                        }
                        this.maxTranslation = translation;
                        this.cachedKeyboardHeight = keyboardHeight;
                        this.cachedContainerHeight = containerHeight;
                        this.cachedTopInset = topInset;
                        this.cachedBottomInset = bottomInset;
                        this.cachedViewTop = viewTop;
                        this.cachedViewHeight = view.getHeight();
                        this.cachedViewWidth = view.getWidth();
                    }
                    // The page moves up by FractionUtils.fraction of i and the keyboard height
                    // times the maximum; a fraction of 0.5 with maximum 150 gives -75.
                    view.setTranslationY(-(FractionUtils.fraction(i, keyboardHeight) * this.maxTranslation));
                }
            }
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        // Reset clears suppression and zeroes the cache so that the next keyboard session
        // recomputes the lift from scratch.
        this.translationSuppressed = false;
        View view = currentPageView();
        if (view != null) {
            UiHelpers3.clearAnimation(view);
            view.setTranslationY(0.0f);
        }
        this.animating = false;
        this.maxTranslation = 0.0f;
        this.cachedKeyboardHeight = 0;
        this.cachedContainerHeight = 0;
        this.cachedTopInset = 0;
        this.cachedBottomInset = 0;
        this.cachedViewTop = 0;
        this.cachedViewHeight = 0;
        this.cachedViewWidth = 0;
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        Number number = softInputEvent.state;
        int intValue = number.intValue();
        // State 1 reads suppression from the provider, state 0 clears it, and state 2 keeps it.
        // Any other value throws before the rest of the method runs.
        if (intValue != 1) {
            if (intValue != 0) {
                if (intValue != 2) {
                    throw CoroutineErrors.noWhenBranchMatched();
                }
            } else {
                this.translationSuppressed = false;
            }
        } else {
            this.translationSuppressed = RuntimeHelpers.invokeBoolean(this.translationSuppressedProvider);
        }
        Integer opened = LazyMode.OPENED;
        // An OPENED state ends any running animation, zeroes the cache and forces the page VISIBLE
        // at alpha 1.
        if (number == opened) {
            if (this.animating) {
                View view = currentPageView();
                if (view != null) {
                    UiHelpers3.clearAnimation(view);
                }
                this.animating = false;
            }
            this.maxTranslation = 0.0f;
            this.cachedKeyboardHeight = 0;
            this.cachedContainerHeight = 0;
            this.cachedTopInset = 0;
            this.cachedBottomInset = 0;
            this.cachedViewTop = 0;
            this.cachedViewHeight = 0;
            this.cachedViewWidth = 0;
            View view = currentPageView();
            if (view != null) {
                view.setVisibility(0);
                view.setAlpha(1.0f);
            }
        }
        // Setting animating here lets the next height change or event cancel the return animation
        // before moving the page.
        if (softInputEvent.phase == opened && softInputEvent.progress == 0) {
            View view = currentPageView();
            if (view != null) {
                if (this.animating) {
                    RectFactory.cancelAnimation(view);
                }
                this.animating = true;
                ViewHelpers4.startWithEndAction(UiHelpers3.withDuration(view.animate().translationY(0.0f)).setInterpolator(PathInterpolatorHolder2.INTERPOLATOR), new KeyboardTranslatorEndAction(this));
            }
        }
    }

    @Override
    public void destroy() {
    }
}
