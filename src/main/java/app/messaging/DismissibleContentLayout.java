/*
 * Drives a content view through three drags: a downward drag that moves the whole layout and
 * closes the viewer past a threshold, a shrink drag that scales and moves the content toward a
 * thumbnail and then springs to it or back, and a vertical progress drag reported to a listener;
 * in fullscreen it also pans zoomed content and animates it back on release. onInterceptTouchEvent
 * decides for each gesture whether to take events, onDown resets the per-gesture state, and
 * onTouchEvent sends moves to applyVerticalTranslation, applyShrinkDrag or the listener and starts
 * the release animations. setProgress is the other input: it maps progress onto the content
 * transform, background and chrome views, except during a shrink drag, when applyShrinkDrag and
 * applySettleFrame own those views. Drag and settle transforms go through setContentTransform,
 * which mirrors them into the sheet delegate. Ancestor clipping is switched off for shrink drags
 * and settles and put back by restoreClipping.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.resources.ui.FbFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Content layout that can be dragged down, shrunk toward a thumbnail and dismissed,
 * or pinched and panned while in fullscreen.
 */
public final class DismissibleContentLayout extends FbFrameLayout {
    /**
     * Pointer travel in pixels that maps to a dismiss fraction of 1 through distanceFraction; it
     * feeds dismissProgress during shrink drags.
     */
    public float dismissDistance;
    /**
     * Progress-driven part of the fade views' alpha. setProgress multiplies it by chromeAlpha and
     * only recomputes it while no progress animation is running.
     */
    public float fadeViewsProgressAlpha;
    public float chromeAlpha;
    /**
     * Progress value at or below which setProgress retargets the running progress animation to 1.
     * NaN turns the check off, because every comparison with NaN is false.
     */
    public float progressSnapThreshold;
    public float density;
    /**
     * Down position in this view's coordinates. rawDownX and rawDownY hold the screen position,
     * which the vertical drag uses because that drag moves this view and so shifts its local
     * coordinates.
     */
    public float downX;
    public float downY;
    /**
     * progress captured at down. Below 0.5 the gesture starts from the full-size content side, at
     * 0.5 or more from the thumbnail side, and that side decides which drags can start.
     */
    public float progressAtDown;
    /**
     * Background fraction last written by a shrink drag or settle frame, kept so that a grab
     * mid-settle can continue from it.
     */
    public float backgroundProgress;
    /**
     * Dismiss fraction last reported to the listener during shrink drags and settles;
     * applyShrinkDrag caps it at 1.
     */
    public float dismissProgress;
    public float stickyViewOffset;
    /**
     * Unclamped value last given to setProgress while not fullscreen; onLayout reapplies it when
     * it is non-zero.
     */
    public float rawProgress;
    /**
     * Clamped progress. At 0 the content is at full size; at 1 updateContentTransform places it on
     * the thumbnail center at thumbnail scale.
     */
    public float progress;
    /**
     * Cap on how far along the first movement the shrink-drag anchor may sit from the down point.
     */
    public float anchorMaxDistance;
    /**
     * Pointer distance from the drag start at which the shrink fraction reaches 1; a release at or
     * beyond it dismisses.
     */
    public float shrinkDistance;
    /**
     * Largest drag fraction seen in the current gesture. It is reset at down and passed to the
     * controller on release.
     */
    public float maxDragFraction;
    /**
     * Offset of the grabbed point from the content center, in unscaled content coordinates.
     * applyShrinkDrag adds (1 - scale) times this offset so that the point stays under the finger
     * while the content scales about its center.
     */
    public float anchorOffsetX;
    public float anchorOffsetY;
    /**
     * Last pointer delta from the drag start. On release it is used to recompute the start
     * fractions when no snapshot exists.
     */
    public float dragDeltaX;
    public float dragDeltaY;
    /**
     * Release speed in pixels per second (the tracker computes with a 1000 ms unit) at or above
     * which a shrink drag dismisses regardless of distance.
     */
    public float flingVelocityThreshold;
    /**
     * Extra Y offset added to the shrink-drag translation; each shrink-drag start sets it to 0.
     */
    public float contentOffsetY;
    public float contentScale;
    /**
     * Latest spring value passed to applySettleFrame. onDown compares it with 1 to see whether a
     * settle has reached its end.
     */
    public float settleFraction;
    public float dragStartX;
    public float dragStartY;
    /**
     * Translation last applied by applyShrinkDrag, or read back from the view on a mid-settle
     * grab; the release uses it as the settle start position.
     */
    public float contentTranslationX;
    public float contentTranslationY;
    /**
     * Fullscreen zoom scale and pan offset. Panning runs only while pinchScale is above 1, and a
     * release animates these values back.
     */
    public float pinchScale;
    public float pinchTranslationX;
    public float pinchTranslationY;
    /**
     * Scale read from the sheet delegate at shrink-drag start, or 1 without a sheet. The thumbnail
     * scale is divided by it, so the shrink target is relative to the sheet's own scale.
     */
    public float baseScale;
    public float tapDownX;
    public float tapDownY;
    /**
     * Slop in pixels, applied to each axis separately; see exceedsTouchSlop.
     */
    public float touchSlop;
    /**
     * Side length of the square box used for the content. The thumbnail scale is thumbnail width
     * over this value, and hit tests use a square of this size around the content center.
     */
    public int contentSize;
    /**
     * bottomMargin keeps the pinned sticky view above the bottom edge. bottomDeadZone is the strip
     * at the bottom where content-side gestures are ignored when the config enables it.
     */
    public int bottomMargin;
    public int bottomDeadZone;
    public ValueAnimator enterAnimator;
    /**
     * Non-null while the sticky view animates away from its pinned spot; updateStickyView does
     * nothing until the field is cleared.
     */
    public ValueAnimator stickyViewAnimator;
    public ValueAnimator pinchAnimator;
    /**
     * Reused by isTouchOnView so that each hit test avoids an allocation.
     */
    public Rect hitRect;
    public ScaleGestureDetector scaleDetector;
    public View backgroundView;
    public View hiddenView;
    public View secondaryView;
    public View primaryView;
    public View contentView;
    public View stickyView;
    public View thumbnailView;
    public View overlayView;
    public Insets insets;
    public SpringAnimator progressAnimation;
    public SpringAnimator translationAnimation;
    public SpringAnimator settleAnimation;
    public GestureConfig gestureConfig;
    public DragListener dragListener;
    /**
     * Offsets taken when the content is grabbed mid-settle. It is null for a drag started from
     * rest, and applyShrinkDrag then falls back to DragSnapshot.DEFAULT.
     */
    public DragSnapshot dragSnapshot;
    public SheetDelegate sheetDelegate;
    /**
     * Views faded by progress. This list and clipStates must be non-null, because setProgress and
     * restoreClipping iterate them without checks.
     */
    public List fadeViews;
    /**
     * Saved clipping flags of each ancestor; disableClipping fills the list and restoreClipping
     * empties it.
     */
    public List clipStates;
    public LazyValue stickyBackground;
    /**
     * Supplies the content's RectF, or null. This provider and the Function0 flags below are
     * invoked at each use, so their answers can change between events.
     */
    public Function0 contentRectProvider;
    public Function0 backgroundOverlapEnabled;
    public Function0 horizontalSwipeEnabled;
    public Function0 thumbnailEnabled;
    public Function0 thumbnailTapEnabled;
    public Function0 touchPassThrough;
    public Function0 touchDisabled;
    public Function0 tapModeEnabled;
    public Function0 onTap;
    /**
     * Area whose touches pass-through mode and tap mode leave to the children.
     */
    public TouchRegion excludedRegion;
    public boolean pinchPanStarted;
    public boolean releaseHapticArmed;
    public boolean scaledChromeFade;
    /**
     * True while the downward, move-the-layout drag runs. dragging is set for any drag kind;
     * shrinkDragging is set for the scale-toward-thumbnail drag.
     */
    public boolean verticalDragging;
    public boolean dragging;
    public boolean shrinkDragging;
    /**
     * True while the current settle heads back to rest rather than to the thumbnail. Only then can
     * a finger grab the content mid-settle.
     */
    public boolean settledInPlace;
    public boolean fullscreen;
    public boolean disabledAtDown;
    /**
     * Set around cancelSettleAnimation in onDown, so that onSettleEnd treats the cancel as a
     * normal end and skips reapplying progress.
     */
    public boolean cancellingSettle;
    /**
     * Makes getContentCenter use the child's margins and insets. It also stops restoreClipping
     * from rewriting clipToPadding values that already match.
     */
    public boolean respectMargins;
    public boolean blockWhileDisabled;
    public boolean tapPending;
    public boolean stickyAttachEnabled;
    public boolean shrinkHapticArmed;
    /**
     * Translation the vertical drag resumes from; it is 0 unless a spring-back was running when
     * the drag started.
     */
    public float dragStartTranslation;
    public float rawDownX;
    public float rawDownY;
    public float pinchPrevX;
    public float pinchPrevY;
    public VelocityTracker velocityTracker;
    public boolean horizontalSwipe;
    /**
     * Set when the rest of the current gesture should be dropped; only onDown clears it.
     */
    public boolean ignoreGesture;
    public boolean stickyAttached;
    public boolean touchOutsideRegion;
    public boolean expanded;
    public boolean touchOnButton;
    /**
     * True when the down arrived with no settle running under an interruptible config. Only then
     * does ignoreIfBetweenStates drop gestures.
     */
    public boolean idleAtDown;

    /**
     * Euclidean length of (dx, dy) scaled by distance through FloatMath.ratio. A zero or negative
     * distance yields 0, so an unset threshold never drives progress.
     */
    public static final float distanceFraction(float dx, float dy, float distance) {
        return !(distance <= 0.0F) ? FloatMath.ratio((float) Math.hypot(dx, dy), distance) : 0.0F;
    }

    /**
     * Returns the visual center of the first child of contentView, computed from the child's own
     * left and top. Horizontally it is the middle of the child's padded content box. Vertically it
     * is the padded middle, or, when margins are respected, the midpoint between topMargin plus
     * the top inset and the parent height minus bottomMargin and the bottom inset. Margins of 100
     * and 100 with zero insets and a parent height of 2000 give (100 + 1900) / 2 = 1000. Without a
     * laid-out child it falls back to the layout's own center.
     */
    public static final PointF getContentCenter(DismissibleContentLayout layout) {
        View view = layout.contentView;
        ViewGroup.MarginLayoutParams marginParams = null;
        View child;
        ViewGroup.LayoutParams layoutParams;
        if (view instanceof ViewGroup) {
            child = ((ViewGroup) view).getChildAt(0);
            layoutParams = child != null ? child.getLayoutParams() : null;
        } else {
            child = null;
            layoutParams = null;
        }
        // Margins only count when the layout is asked to respect them
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && layout.respectMargins) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        float x;
        float y;
        // A zero-height child is still usable in the margin case, because that branch never reads
        // the child's height.
        if (child != null && child.getWidth() != 0 && (child.getHeight() != 0 || marginParams != null)) {
            x = child.getLeft() + child.getPaddingLeft() + ViewUtils.contentWidth(child, child.getWidth()) / 2.0F;
            if (marginParams == null) {
                float top = child.getTop() + child.getPaddingTop();
                y = ViewUtils.contentHeight(child, child.getHeight()) / 2.0F + top;
            } else {
                int span = marginParams.topMargin + layout.insets.top
                        + (ViewUtils.getParentView(child).getHeight() - marginParams.bottomMargin - layout.insets.bottom);
                y = span / 2.0F;
            }
        } else {
            x = ViewMetrics.width(layout) / 2.0F;
            int height = layout.getHeight();
            y = height / 2.0F;
        }
        return new PointF(x, y);
    }

    /**
     * Center of thumbnailView from its left, top and size. It is null until the view has a
     * non-zero size, and callers treat null as "no thumbnail target".
     */
    public static final PointF getThumbnailCenter(DismissibleContentLayout layout) {
        View view = layout.thumbnailView;
        PointF center = null;
        if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
            float x = view.getLeft() + ViewMetrics.width(view) / 2.0F;
            float y = view.getTop() + ViewMetrics.heightDividedBy(view, 2.0F);
            center = new PointF(x, y);
        }
        return center;
    }

    /**
     * Cancels the settle spring and forgets it. A null settleAnimation is what the touch code
     * reads as "no settle in progress".
     */
    private final void cancelSettleAnimation() {
        SpringAnimator animation = settleAnimation;
        if (animation != null) {
            animation.cancel();
        }
        settleAnimation = null;
    }

    /**
     * Marks the gesture ignored when it began with nothing settling but progress lies strictly
     * between the two ends, as judged by GestureConfig.isAt. Once a drag has begun, the check is
     * skipped.
     */
    private final void ignoreIfBetweenStates() {
        if (idleAtDown && !dragging) {
            GestureConfig config = gestureConfig;
            float current = progress;
            if (!config.isAt(current, 0.0F) && !config.isAt(current, 1.0F)) {
                ignoreGesture = true;
            }
        }
    }

    /**
     * Moves the whole layout down by a resisted amount; upward translations are clamped to 0
     * first. A haptic fires once on crossing 50 dp (density * 50, so 150 px at density 3) and
     * re-arms when the drag comes back under it. The same 50 dp decides dismissal on release.
     */
    private final void applyVerticalTranslation(float translation) {
        float resisted = DragResistance.apply(Math.max(0.0F, translation));
        setTranslationY(resisted);
        DragListener listener = dragListener;
        if (listener != null) {
            listener.onTranslationChanged(resisted);
        }
        if (resisted > density * 50.0F) {
            if (releaseHapticArmed) {
                releaseHapticArmed = false;
                performHapticFeedback(16);
            }
            return;
        }
        releaseHapticArmed = true;
    }

    /**
     * Maps a progress fraction onto the content: translation toward the thumbnail center, and
     * scale toward thumbnail width over contentSize. With a thumbnail width of 100 and contentSize
     * 500, the end scale is 0.2. Fraction 0.5 then gives scale 1 - 0.5 * 0.8 = 0.6 and half the
     * distance between the two centers. Alpha fades only when expanded.
     */
    private final void updateContentTransform(float fraction) {
        View view = contentView;
        if (view != null) {
            view.setAlpha(expanded ? 1.0F - Clamp.clamp(fraction, 0.0F, 1.0F) : 1.0F);
            PointF thumbnailCenter = getThumbnailCenter(this);
            View thumbnail = thumbnailView;
            int width;
            if (thumbnail != null) {
                width = thumbnail.getWidth();
            } else {
                width = 0;
            }
            // Fraction 0, or a missing thumbnail or content size, leaves no target, so the content
            // is reset to identity rather than divided by a zero size.
            if (fraction == 0.0F || contentSize <= 0 || thumbnailCenter == null || width <= 0) {
                setContentTransform(this, 0.0F, 0.0F, 1.0F);
                return;
            }
            PointF contentCenter = getContentCenter(this);
            // The pivot is the content center, so scaling keeps that center fixed and the
            // translation alone carries it onto the thumbnail center.
            view.setPivotX(contentCenter.x);
            view.setPivotY(contentCenter.y);
            float thumbnailScale = (float) width / contentSize;
            float x = contentCenter.x;
            float translationX = fraction * (thumbnailCenter.x - x);
            float y = contentCenter.y;
            setContentTransform(this, translationX, fraction * (thumbnailCenter.y - y), 1.0F - fraction * (1.0F - thumbnailScale));
        }
    }

    /**
     * Cross-fades the chrome by fraction. The thumbnail fades in; the primary view, and the
     * secondary view when expanded, fade out; the overlay fades in over the second half.
     * Clickability switches around the midpoint, so only the mostly visible side takes taps.
     */
    private final void updateChromeViews(float fraction) {
        boolean isExpanded = expanded;
        View thumbnail = thumbnailView;
        if (thumbnail != null) {
            // The thumbnail shows only when enabled and not expanded; otherwise it stays
            // transparent and unclickable at any fraction.
            boolean visible = FunctionUtils.isTrue(thumbnailEnabled) && !isExpanded;
            thumbnail.setAlpha(visible ? fraction : 0.0F);
            thumbnail.setClickable(visible && fraction > 0.5F);
            if (thumbnail instanceof ThumbnailView) {
                ThumbnailView thumbnailItem = (ThumbnailView) thumbnail;
                boolean highlighted = visible && fraction >= 1.0F;
                // refresh runs only when the highlight changes, or before the thumbnail is
                // initialized, so a frame with no change does no extra work.
                if (!thumbnailItem.initialized || highlighted != thumbnailItem.highlighted) {
                    thumbnailItem.highlighted = highlighted;
                    ThumbnailView.refresh(thumbnailItem);
                }
            }
        }
        View primary = primaryView;
        if (primary != null) {
            primary.setAlpha(1.0F - fraction);
            primary.setClickable(Comparisons.isLess(fraction < 0.5F ? -1 : fraction == 0.5F ? 0 : 1));
        }
        if (isExpanded) {
            View secondary = secondaryView;
            if (secondary != null) {
                secondary.setAlpha(1.0F - fraction);
                secondary.setClickable(Comparisons.isLess(fraction < 0.5F ? -1 : fraction == 0.5F ? 0 : 1));
            }
        }
        View overlay = overlayView;
        if (overlay != null) {
            // The overlay is GONE (8) unless expanded and past halfway. Its alpha ramps over the
            // second half: fraction 0.75 gives (0.75 - 0.5) * 2 = 0.5.
            overlay.setVisibility(!isExpanded || !(fraction > 0.5F) ? 8 : 0);
            overlay.setAlpha(Clamp.clamp01((fraction - 0.5F) * 2.0F));
        }
    }

    /**
     * Sets the background's alpha to alpha and its scale between 1 and 0.82 by scaleFraction,
     * about the layout's center. At alpha 0 it turns INVISIBLE (4), keeping its layout but
     * skipping drawing.
     */
    private final void updateBackground(float alpha, float scaleFraction) {
        View view = backgroundView;
        if (view != null) {
            Function0 overlap = backgroundOverlapEnabled;
            // Overlapping rendering is only switched while the view is partly transparent, where
            // it changes how alpha is composed; invalidate redraws the view with the new setting.
            if (overlap != null && alpha > 0.0F && alpha < 1.0F) {
                boolean hasOverlapping = FunctionUtils.isTrue(overlap);
                if (view.getHasOverlappingRendering() != hasOverlapping) {
                    view.forceHasOverlappingRendering(hasOverlapping);
                    view.invalidate();
                }
            }
            view.setAlpha(alpha);
            view.setVisibility(alpha <= 0.0F ? 4 : 0);
            view.setPivotX(ViewMetrics.width(this) / 2.0F);
            view.setPivotY(ViewMetrics.heightDividedBy(this, 2.0F));
            float scale = Interpolation.lerp(1.0F, 0.82F, scaleFraction);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Applies one frame of the shrink drag for a pointer delta from the drag start. fraction is
     * the delta length over shrinkDistance. Scale falls from 1 toward thumbnail width over
     * contentSize, divided by baseScale, using 0.2 when sizes are unknown: baseScale 1, ratio 0.2
     * and fraction 0.5 give 1 - 0.8 * 0.5 = 0.6. Background and dismiss fractions also come from
     * the delta. The chrome is held in its at-rest look, with the primary view shown but
     * unclickable and the thumbnail hidden.
     */
    private final void applyShrinkDrag(float dx, float dy) {
        View view = contentView;
        if (view != null) {
            dragDeltaX = dx;
            dragDeltaY = dy;
            float fraction = distanceFraction(dx, dy, shrinkDistance);
            maxDragFraction = Math.max(maxDragFraction, fraction);
            // One haptic fires when the shrink fraction first reaches 1 in this gesture; onDown
            // re-arms it.
            if (fraction >= 1.0F && shrinkHapticArmed) {
                shrinkHapticArmed = false;
                performHapticFeedback(4);
            }
            View thumbnail = thumbnailView;
            int width;
            if (thumbnail != null) {
                width = thumbnail.getWidth();
            } else {
                width = 0;
            }
            int size = contentSize;
            float scale = 1.0F - (1.0F - (size > 0 && width > 0 ? (float) width / size : 0.2F) / baseScale)
                    * Clamp.clamp(fraction, 0.0F, 1.0F);
            DragSnapshot snapshot = dragSnapshot;
            if (snapshot == null) {
                snapshot = DragSnapshot.DEFAULT;
            }
            // Offsets taken when the content was grabbed mid-settle fade out as the drag goes on
            float scaleOffset = snapshot.scaleOffset;
            // Each snapshot offset is weighted by a tent that is 1 at peakFraction and falls
            // toward 0 at fraction 1, and at fraction 0 when peak is above 0. Peak 0.4 with
            // fraction 0.2 gives 0.2 / 0.4 = 0.5; fraction 0.7 gives 0.3 / 0.6 = 0.5. At the grab
            // itself the full offset applies.
            float peak = snapshot.peakFraction;
            contentScale = scale + scaleOffset * (peak > 0.0F && fraction <= peak ? fraction / peak : (1.0F - fraction) / (1.0F - peak));
            PointF center = getContentCenter(this);
            view.setPivotX(center.x);
            view.setPivotY(center.y);
            view.setAlpha(1.0F);
            float currentScale = contentScale;
            float inverse = 1.0F - currentScale;
            // Adding (1 - scale) times the anchor offset cancels the shift that scaling about the
            // center gives the grabbed point, so that point follows the finger by exactly (dx, dy)
            // plus contentOffsetY.
            setContentTransform(this, contentTranslationX = inverse * anchorOffsetX + dx,
                    contentTranslationY = inverse * anchorOffsetY + dy + contentOffsetY, currentScale);
            float backgroundOffset = snapshot.backgroundOffset;
            float backgroundPeak = snapshot.peakFraction;
            float background = fraction + backgroundOffset
                    * (backgroundPeak > 0.0F && fraction <= backgroundPeak ? fraction / backgroundPeak : (1.0F - fraction) / (1.0F - backgroundPeak));
            backgroundProgress = background;
            updateBackground(background, background);
            View primary = primaryView;
            if (primary != null) {
                primary.setAlpha(1.0F);
                primary.setClickable(false);
            }
            View thumbnailTarget = thumbnailView;
            if (thumbnailTarget != null) {
                thumbnailTarget.setAlpha(0.0F);
                thumbnailTarget.setClickable(false);
                if (thumbnailTarget instanceof ThumbnailView) {
                    ThumbnailView thumbnailItem = (ThumbnailView) thumbnailTarget;
                    if (!thumbnailItem.initialized || thumbnailItem.highlighted) {
                        thumbnailItem.highlighted = false;
                        ThumbnailView.refresh(thumbnailItem);
                    }
                }
            }
            float dismissFraction = distanceFraction(dx, dy, dismissDistance);
            float dismissOffset = snapshot.dismissOffset;
            float dismissPeak = snapshot.peakFraction;
            float dismiss = dismissFraction + dismissOffset
                    * (dismissPeak > 0.0F && fraction <= dismissPeak ? fraction / dismissPeak : (1.0F - fraction) / (1.0F - dismissPeak));
            // Capped at 1, because a tent-weighted positive offset can push the sum past the end.
            if (dismiss > 1.0F) {
                dismiss = 1.0F;
            }
            dismissProgress = dismiss;
            DragListener listener = dragListener;
            if (listener != null) {
                listener.onProgressChanged(dismiss);
            }
        }
    }

    /**
     * Starts a gesture. It records the local and raw down points, clears the per-gesture flags and
     * takes a fresh VelocityTracker. With a non-interruptible config, any translation spring and
     * settle are cancelled and the shrink drag ends. With an interruptible config, a running
     * settle is kept so the finger can grab it, and shrinkDragging stays as it was.
     */
    private final void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        rawDownX = event.getRawX();
        rawDownY = event.getRawY();
        dragging = false;
        touchOnButton = false;
        horizontalSwipe = false;
        ignoreGesture = false;
        idleAtDown = false;
        verticalDragging = false;
        releaseHapticArmed = true;
        GestureConfig config = gestureConfig;
        boolean interruptible = config.interruptibleSettle;
        if (!interruptible) {
            SpringAnimator animation = translationAnimation;
            if (animation != null) {
                animation.cancel();
            }
        }
        // progressAtDown freezes progress for the whole gesture, so later progress changes cannot
        // flip which side the drag starts from.
        float start = progressAtDown = progress;
        maxDragFraction = 0.0F;
        // On the content side, a touch within bottomDeadZone of the bottom edge is ignored. It is
        // measured in parent space by adding the layout's translation.
        if (config.bottomDeadZoneEnabled && start < 0.5F && downY + getTranslationY() > getHeight() - bottomDeadZone) {
            ignoreGesture = true;
        }
        if (!interruptible) {
            cancelSettleAnimation();
            shrinkDragging = false;
        } else if (settleAnimation == null) {
            idleAtDown = true;
            ignoreIfBetweenStates();
        } else {
            GestureConfig currentConfig = gestureConfig;
            // A running settle is cut short only when it has reached its end value, or when it is
            // a return to rest with no dismiss progress left; in those cases stopping shows no
            // jump.
            if (currentConfig.isAt(settleFraction, 1.0F) || settledInPlace && currentConfig.isAt(dismissProgress, 0.0F)) {
                cancellingSettle = true;
                cancelSettleAnimation();
                cancellingSettle = false;
            }
        }
        shrinkHapticArmed = true;
        // A tracker left from an unfinished gesture would mix old samples into the new velocity,
        // so it is recycled before a new one is obtained.
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        trackMovement(event);
    }

    private final void trackMovement(MotionEvent event) {
        // Track in parent coordinates so our own translation doesn't skew the velocity
        event.offsetLocation(0.0F, getTranslationY());
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        // The offset is undone because the same event object continues through dispatch, and other
        // handlers expect local coordinates.
        event.offsetLocation(0.0F, -getTranslationY());
    }

    /**
     * Replays a 250 ms fade from 0 back to the view's current alpha. Detached or already
     * transparent views are left alone.
     */
    public static final void fadeInView(View view) {
        if (view != null && view.isAttachedToWindow()) {
            float alpha = view.getAlpha();
            if (!(alpha <= 0.0F)) {
                view.setAlpha(0.0F);
                ViewAnimations.animateAlpha(view, alpha).setDuration(250L);
            }
        }
    }

    /**
     * Runs when a shrink-drag settle spring ends. If the spring was allowed to finish early, it
     * first draws the final frame. If a new drag grabbed the content meanwhile, it only restores
     * that gesture's maxDragFraction. Otherwise it ends the shrink drag, releases a held sheet and
     * restores clipping. After an outside cancel it then reapplies progress. After a normal end it
     * stops the overlay animation, lets the overlay coordinator finish or deactivate, emits
     * dismissed or restored, and hands release speed, peak fraction and outcome to the viewer
     * fragment.
     */
    public static final void onSettleEnd(View view, SettleTarget target, DismissibleContentLayout layout, float velocityX,
            float velocityY, float maxFraction, float startX, float startY, float startScale, float startBackground,
            float startDismiss, boolean earlyFinish, boolean dismissed, boolean canceled) {
        if (earlyFinish && !canceled) {
            applySettleFrame(view, target, layout, startX, startY, startScale, startBackground, startDismiss, 1.0F, dismissed);
        }
        float velocity = (float) Math.hypot(velocityX, velocityY);
        layout.settleAnimation = null;
        layout.settledInPlace = false;
        if (layout.dragging) {
            layout.maxDragFraction = maxFraction;
            return;
        }
        layout.shrinkDragging = false;
        SheetDelegate sheet = layout.sheetDelegate;
        if (sheet != null && sheet.held) {
            sheet.held = false;
            sheet.onDragFinished(true);
        }
        restoreClipping(layout);
        // A cancel not caused by onDown only puts the views back to the current progress, without
        // reporting a dismiss or a restore.
        if (canceled && !layout.cancellingSettle) {
            layout.setProgress(layout.progress);
            return;
        }
        DragListener listener = layout.dragListener;
        if (listener != null) {
            QuicksnapViewerController controller = listener.controller;
            SpringAnimator overlayAnimation = controller.overlayAnimation.animation;
            if (overlayAnimation != null) {
                overlayAnimation.cancel();
            }
            controller.overlayAnimation.animation = null;
            OverlayCoordinator coordinator = QuicksnapViewerController.getOverlayCoordinator(controller);
            if (coordinator != null) {
                SpringAnimator coordinatorAnimation = coordinator.animation;
                if (coordinatorAnimation.running) {
                    // A coordinator that is still animating is sent on to the matching end state;
                    // an idle one is switched off.
                    OverlayCoordinator.animateTo(coordinator, SpringParams.DEFAULT, coordinator.position, dismissed);
                } else {
                    coordinator.active = false;
                    coordinatorAnimation.cancel();
                }
            }
            controller.dismissState.events.emit(dismissed ? DismissedState.INSTANCE : RestoredState.INSTANCE);
            MsgrQuicksnapViewerFragment fragment = QuicksnapViewerController.getViewerFragment(controller);
            if (fragment != null) {
                fragment.onContentReleased(velocity, maxFraction, dismissed);
            }
        }
        // progressAtDown is refreshed so that code reading it before the next down sees the
        // post-settle progress.
        layout.progressAtDown = layout.progress;
    }

    /**
     * Draws one settle frame for the spring value fraction, interpolating translation, scale,
     * background and dismiss fraction between the release start values and the target. Chrome
     * changes only on a dismiss. When expanded, the primary view, the secondary view and the
     * passed view fade out and the overlay fades in over the second half; otherwise the thumbnail
     * fades in. The listener gets the dismiss fraction on every frame.
     */
    public static final void applySettleFrame(View view, SettleTarget target, DismissibleContentLayout layout, float startX,
            float startY, float startScale, float startBackground, float startDismiss, float fraction, boolean dismissed) {
        layout.settleFraction = fraction;
        setContentTransform(layout, Interpolation.lerp(target.translationX, startX, fraction),
                Interpolation.lerp(target.translationY, startY, fraction), Interpolation.lerp(target.scale, startScale, fraction));
        float chromeFraction = Clamp.clamp(dismissed ? fraction : 0.0F, 0.0F, 1.0F);
        View primary = layout.primaryView;
        if (primary != null) {
            primary.setAlpha(1.0F - chromeFraction);
        }
        if (layout.expanded) {
            if (view != null) {
                view.setAlpha(1.0F - chromeFraction);
            }
            View secondary = layout.secondaryView;
            if (secondary != null) {
                secondary.setAlpha(1.0F - chromeFraction);
            }
            View overlay = layout.overlayView;
            if (overlay != null) {
                overlay.setVisibility(!(chromeFraction > 0.5F) ? 8 : 0);
                chromeFraction = Clamp.clamp((chromeFraction - 0.5F) * 2.0F, 0.0F, 1.0F);
                overlay.setAlpha(chromeFraction);
            }
        } else {
            View thumbnail = layout.thumbnailView;
            if (thumbnail != null) {
                thumbnail.setAlpha(chromeFraction);
            }
        }
        float targetBackground = target.backgroundFraction;
        float background = Interpolation.lerp(targetBackground, startBackground, fraction);
        layout.backgroundProgress = background;
        layout.updateBackground(background, background);
        // The dismiss fraction shares the background's target, 1 on a dismiss and 0 on a restore.
        float dismiss = layout.dismissProgress = Interpolation.lerp(targetBackground, startDismiss, fraction);
        DragListener listener = layout.dragListener;
        if (listener != null) {
            listener.onProgressChanged(dismiss);
        }
        SheetDelegate sheet = layout.sheetDelegate;
        if (sheet != null) {
            // A non-zero sheet settle offset is scaled by 1 - fraction: 200 at fraction 0.25 gives
            // 150. The min keeps spring overshoot past 1 from turning the offset negative.
            float min = Math.min(fraction, 1.0F);
            float settleValue = sheet.settleValue;
            if (settleValue != 0.0F) {
                SheetDelegate.setSheetOffset(sheet, settleValue * (1.0F - min));
            }
        }
    }

    /**
     * Turns off clipChildren and clipToPadding on each ancestor of view, so the scaled and moved
     * content can draw past its parents. restoreClipping runs first; without it, a second call
     * would record the already-cleared flags as the originals, and the real values could never be
     * restored.
     */
    public static final void disableClipping(View view, DismissibleContentLayout layout) {
        restoreClipping(layout);
        ViewParent parent;
        if (view == null) {
            parent = null;
        } else {
            parent = view.getParent();
        }
        // Remember every ancestor's clipping so the content can be drawn outside its bounds while dragged
        ViewGroup group;
        for (; parent instanceof ViewGroup; parent = group.getParent()) {
            List states = layout.clipStates;
            group = (ViewGroup) parent;
            boolean clipChildren = group.getClipChildren();
            boolean clipToPadding = group.getClipToPadding();
            ClipState state = new ClipState();
            state.group = group;
            state.clipChildren = clipChildren;
            state.clipToPadding = clipToPadding;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            states.add(state);
            group.setClipChildren(false);
            // clipToPadding ends false in every branch; this check only skips a redundant set.
            if (!layout.respectMargins || group.getClipToPadding()) {
                group.setClipToPadding(false);
            }
        }
    }

    /**
     * Places stickyView just below the content box, or pins it at the lowest spot it can take
     * above bottomMargin. It attaches when attaching is enabled, the below-content spot passes
     * that limit, and the limit is still at or below the content top. Example: height 2000,
     * bottomMargin 100 and view height 80 give a limit of 1820. Center 1000 and size 1800 give
     * bottom 1900 and top 100. Offset 20 gives target 1920, which is past 1820, and 1820 >= 100,
     * so the view pins at 1820.
     */
    public static final void updateStickyView(DismissibleContentLayout layout) {
        View view = layout.stickyView;
        if (view != null && layout.stickyViewAnimator == null) {
            float centerY = getContentCenter(layout).y;
            float size = layout.contentSize;
            float contentBottom = centerY + size / 2.0F;
            float contentTop = contentBottom - size;
            float target = contentBottom + layout.stickyViewOffset;
            float bottomLimit = layout.getHeight() - layout.bottomMargin - view.getHeight();
            boolean attach;
            if (layout.stickyAttachEnabled && bottomLimit < target) {
                attach = bottomLimit >= (float) Math.floor(contentTop);
            } else {
                attach = false;
            }
            // Detaching animates for 250 ms from the pinned translation to the below-content
            // target instead of jumping, and returns before the direct set below.
            if (layout.stickyAttached) {
                if (!attach) {
                    layout.stickyAttached = false;
                    float translationY = view.getTranslationY();
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    ViewUtils.setDuration(animator, 250L);
                    animator.addUpdateListener(new StickyTranslationListener(view, layout, translationY, target, 2));
                    StickyAnimatorListeners.attach(animator, view, layout, 9);
                    layout.stickyViewAnimator = animator;
                    AnimatorStarter.start(animator);
                    return;
                }
                target = bottomLimit;
            } else if (attach) {
                target = bottomLimit;
            }
            view.setTranslationY(target);
            // The background is only swapped when the attached state changes. An attached view
            // gets stickyBackground at full alpha (255); a detached view gets none.
            if (attach != layout.stickyAttached) {
                layout.stickyAttached = attach;
                Drawable background;
                if (attach) {
                    background = (Drawable) layout.stickyBackground.getValue();
                    background.setAlpha(255);
                } else {
                    background = null;
                }
                view.setBackground(background);
            }
        }
    }

    /**
     * Puts back each saved ancestor flag and clears the list, so a later call does nothing until
     * disableClipping saves again. With respectMargins, a clipToPadding that already matches is
     * left untouched.
     */
    public static final void restoreClipping(DismissibleContentLayout layout) {
        List states = layout.clipStates;
        for (ClipState state : (List<ClipState>) states) {
            ViewGroup group = state.group;
            group.setClipChildren(state.clipChildren);
            boolean clipToPadding = state.clipToPadding;
            if (layout.respectMargins && group.getClipToPadding() == clipToPadding) {
                continue;
            }
            group.setClipToPadding(clipToPadding);
        }
        states.clear();
    }

    public static final void setFadeViewsAlpha(DismissibleContentLayout layout, float alpha) {
        List views = layout.fadeViews;
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((View) views.get(i)).setAlpha(alpha);
        }
    }

    /**
     * Writes the content transform for drag and settle frames. The sheet delegate receives the
     * same values, and each transform observer is invoked after the write, so observers read
     * translation and scale that are already updated.
     */
    public static final void setContentTransform(DismissibleContentLayout layout, float translationX, float translationY,
            float scale) {
        View view = layout.contentView;
        if (view != null) {
            view.setTranslationX(translationX);
            view.setTranslationY(translationY);
            view.setScaleX(scale);
            view.setScaleY(scale);
            SheetDelegate sheet = layout.sheetDelegate;
            if (sheet != null) {
                sheet.translationX = translationX;
                sheet.translationY = translationY;
                sheet.scale = scale;
                ArrayList observers = sheet.transformObservers;
                int size = observers.size();
                for (int i = 0; i < size; i++) {
                    TransformObserver observer = (TransformObserver) observers.get(i);
                    observer.onTransform.invoke(observer);
                }
            }
        }
    }

    /**
     * Acts only on a change. It stores the flag and pushes it to the viewer fragment and the
     * controller before refreshing the fullscreen UI. While fullscreen, setProgress leaves
     * progress alone, and onTouchEvent routes events to the pinch and pan branch.
     */
    public static final void setFullscreen(DismissibleContentLayout layout, boolean fullscreen) {
        if (layout.fullscreen != fullscreen) {
            layout.fullscreen = fullscreen;
            DragListener listener = layout.dragListener;
            if (listener != null) {
                QuicksnapViewerController controller = listener.controller;
                MsgrQuicksnapViewerFragment fragment = QuicksnapViewerController.getViewerFragment(controller);
                if (fragment != null) {
                    fragment.fullscreen = fullscreen;
                }
                controller.fullscreen = fullscreen;
                QuicksnapViewerController.updateFullscreenUi(controller);
            }
        }
    }

    /**
     * A per-axis test, not a Euclidean one: with slop 8, (9, 0) passes, while (7, 7) fails even
     * though its length is about 9.9.
     */
    private final boolean exceedsTouchSlop(float dx, float dy) {
        float absX = Math.abs(dx);
        float slop = touchSlop;
        return absX > slop || Math.abs(dy) > slop;
    }

    /**
     * Latches true for the rest of the gesture once a horizontal swipe is seen; onDown resets it.
     * Only touches that went down inside the content rect count. Ties go to vertical (absY >=
     * absX), and movement under slop on both axes is NONE, not horizontal.
     */
    private final boolean isHorizontalSwipe(float dx, float dy) {
        boolean horizontal = horizontalSwipe;
        if (!horizontal) {
            float slop = touchSlop;
            if (FunctionUtils.isTrue(horizontalSwipeEnabled)) {
                RectF rect = (RectF) contentRectProvider.invoke();
                if (rect != null && rect.contains(downX, downY)) {
                    float absX = Math.abs(dx);
                    float absY = Math.abs(dy);
                    Integer direction = absX < slop && absY < slop ? SwipeDirections.NONE
                            : absY >= absX ? SwipeDirections.VERTICAL : SwipeDirections.HORIZONTAL;
                    horizontal = direction == SwipeDirections.HORIZONTAL;
                }
            }
            horizontalSwipe = horizontal;
        }
        return horizontal;
    }

    /**
     * Starts the downward, move-the-layout drag, at most once per gesture, and only for movement
     * with positive dy past slop. The box tested depends on the side: contentRectProvider's rect
     * on the thumbnail side, and a square of contentSize around the content center on the content
     * side. A missing rect or a zero size blocks the drag.
     */
    private final boolean startVerticalDrag(float dx, float dy) {
        if (!dragging) {
            if (!(dy <= 0.0F) && exceedsTouchSlop(dx, dy)) {
                // A vertical drag only starts from outside the content area
                outside: {
                    float y;
                    float bottom;
                    if (progressAtDown >= 0.5F) {
                        RectF rect = (RectF) contentRectProvider.invoke();
                        if (rect == null) {
                            return false;
                        }
                        float x = downX;
                        if (x < rect.left || x > rect.right) {
                            break outside;
                        }
                        y = downY;
                        if (y < rect.top) {
                            break outside;
                        }
                        bottom = rect.bottom;
                    } else {
                        if (contentSize <= 0) {
                            return false;
                        }
                        PointF center = getContentCenter(this);
                        float radius = ViewMetrics.halfSize(contentSize);
                        float x = downX;
                        float centerX = center.x;
                        if (x < centerX - radius || x > centerX + radius) {
                            break outside;
                        }
                        y = downY;
                        float centerY = center.y;
                        if (y < centerY - radius) {
                            break outside;
                        }
                        bottom = centerY + radius;
                    }
                    // The touch is inside the box horizontally and at or below its top, so only a
                    // touch below the bottom edge counts as outside.
                    if (!(y > bottom)) {
                        return false;
                    }
                }
                // On the thumbnail side, a touch on the visible thumbnail is left for the
                // thumbnail itself.
                if (progressAtDown >= 0.5F) {
                    View thumbnail = thumbnailView;
                    if (thumbnail != null && thumbnail.getVisibility() == 0 && !(thumbnail.getAlpha() <= 0.0F)
                            && downX >= thumbnail.getLeft() && downX <= thumbnail.getRight()
                            && downY >= thumbnail.getTop() && downY <= thumbnail.getBottom()) {
                        return false;
                    }
                }
                dragging = true;
                verticalDragging = true;
                ValueAnimation running = translationAnimation;
                // If the layout is still springing back, the drag resumes from the current
                // translation minus dy. Adding the raw delta on the next frame then leaves the
                // view where it was, instead of jumping to 0.
                dragStartTranslation = running != null && running.running ? getTranslationY() - dy : 0.0F;
                SpringAnimator animation = translationAnimation;
                if (animation != null) {
                    animation.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Begins the scale-toward-thumbnail drag from the content side once movement passes slop, and
     * returns true on every later call while the drag runs. At the start it fixes the drag start
     * point and anchor, reads baseScale from the sheet, tells the listener and disables ancestor
     * clipping.
     */
    private final boolean startShrinkDrag(float dx, float dy) {
        if (!shrinkDragging) {
            if (progressAtDown >= 0.5F || !exceedsTouchSlop(dx, dy)) {
                return false;
            }
            dragging = true;
            shrinkDragging = true;
            SheetDelegate sheet = sheetDelegate;
            baseScale = sheet != null ? sheet.getBaseScale() : 1.0F;
            contentOffsetY = 0.0F;
            if (!gestureConfig.anchorToPointer) {
                // Without pointer anchoring, the start is the down point and the anchor offset is
                // zero, so the content scales about its own center.
                dragStartX = downX;
                dragStartY = downY;
                anchorOffsetX = 0.0F;
                anchorOffsetY = 0.0F;
            } else {
                // Anchor at most anchorMaxDistance along the movement from the down point
                float maxDistance = anchorMaxDistance;
                float distance = (float) Math.hypot(dx, dy);
                float ratio;
                if (distance <= maxDistance) {
                    ratio = 1.0F;
                } else {
                    ratio = maxDistance / distance;
                }
                // With anchorMaxDistance 40 and a move of 100, ratio is 0.4, so the start lies 40
                // px along the move; the remaining 60 px are applied at once below.
                dragStartX = downX + dx * ratio;
                dragStartY = downY + dy * ratio;
                PointF center = getContentCenter(this);
                anchorOffsetX = dragStartX - center.x;
                anchorOffsetY = dragStartY - center.y;
                dragDeltaX = 0.0F;
                dragDeltaY = 0.0F;
                contentTranslationX = 0.0F;
                contentTranslationY = 0.0F;
                contentScale = 1.0F;
            }
            DragListener listener = dragListener;
            if (listener != null) {
                listener.onDragStarted(false);
            }
            disableClipping(contentView, this);
            // Needed only when the anchor was capped; otherwise the delta from the new start point
            // is zero.
            if (gestureConfig.anchorToPointer && (float) Math.hypot(dx, dy) > anchorMaxDistance) {
                applyShrinkDrag(downX + dx - dragStartX, downY + dy - dragStartY);
            }
        }
        return true;
    }

    public static boolean movedBeyondSlop(MotionEvent event, DismissibleContentLayout layout) {
        return layout.exceedsTouchSlop(event.getX() - layout.downX, event.getY() - layout.downY);
    }

    /**
     * Hit-tests the down point against the hit rect of a visible, clickable view; hidden or
     * unclickable views never match.
     */
    private final boolean isTouchOnView(View view) {
        if (view != null && view.getVisibility() == 0 && view.isClickable()) {
            Rect rect = hitRect;
            view.getHitRect(rect);
            return rect.contains((int) downX, (int) downY);
        }
        return false;
    }

    /**
     * Stops the progress spring and resets the snap threshold to NaN and the scaled-fade flag, so
     * setProgress goes back to computing the fade alpha from progress.
     */
    public final void cancelProgressAnimation() {
        SpringAnimator animation = progressAnimation;
        if (animation != null) {
            animation.cancel();
        }
        progressAnimation = null;
        progressSnapThreshold = Float.NaN;
        scaledChromeFade = false;
    }

    /**
     * On collapse, the secondary view is restored to opaque and clickable, because
     * updateChromeViews only drives it while expanded.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (!expanded) {
                View secondary = secondaryView;
                if (secondary != null) {
                    secondary.setAlpha(1.0F);
                    secondary.setClickable(true);
                }
            }
            // During a shrink drag, applyShrinkDrag owns these views, so only the flag is stored.
            if (!shrinkDragging) {
                updateContentTransform(progress);
                updateChromeViews(progress);
                // On a collapse with some progress, the three views replay a fade-in from 0 to
                // their new alpha.
                if (!expanded && progress > 0.0F) {
                    fadeInView(contentView);
                    fadeInView(thumbnailView);
                    fadeInView(secondaryView);
                }
            }
        }
    }

    /**
     * Tears down the gesture and animation state, so no tracker or animation outlives the
     * attachment. The enter and sticky animators are ended, jumping to their final values, while
     * the pinch, progress, settle and translation animations are cancelled. The sheet is unbound
     * and reset to a zero offset, and ancestor clipping is put back.
     */
    @Override
    public void onDetachedFromWindow() {
        int traceId = TraceLogger2.startLifecycle(1840450498);
        super.onDetachedFromWindow();
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.recycle();
        }
        velocityTracker = null;
        Animator pinch = pinchAnimator;
        if (pinch != null) {
            pinch.cancel();
        }
        pinchAnimator = null;
        setFullscreen(this, false);
        Animator enter = enterAnimator;
        if (enter != null) {
            enter.end();
        }
        cancelProgressAnimation();
        Animator sticky = stickyViewAnimator;
        if (sticky != null) {
            sticky.end();
        }
        cancelSettleAnimation();
        shrinkDragging = false;
        dragSnapshot = null;
        SheetDelegate sheet = sheetDelegate;
        if (sheet != null) {
            if (sheet.binder != null) {
                sheet.binder.unbind();
            }
            SheetDelegate.reset(sheet);
            SpringAnimator sheetAnimation = sheet.settleAnimation;
            if (sheetAnimation.running) {
                sheetAnimation.cancel();
                sheet.springValue.setValue(0.0F);
            }
            sheet.held = false;
            SheetDelegate.setSheetOffset(sheet, 0.0F);
        }
        SpringAnimator animation = translationAnimation;
        if (animation != null) {
            animation.cancel();
        }
        translationAnimation = null;
        restoreClipping(this);
        TraceLogger2.endLifecycle(-1305109643, traceId);
    }

    /**
     * Decides for each event whether this layout takes the gesture from its children. The checks
     * run in order. With no listener, or with touch disabled, it never intercepts. Pass-through
     * leaves everything to the children except touches outside excludedRegion, and tap mode takes
     * taps outside that region. Between the two ends it takes the gesture unless the gesture began
     * on a button. At the content end it takes multi-touch and fullscreen gestures. Otherwise,
     * moves decide between a vertical, shrink or progress drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragListener != null) {
            if (event.getActionMasked() == 0) {
                // disabledAtDown fixes the disabled state at down. With blockWhileDisabled, a
                // gesture that began while disabled stays untouched even if touch is re-enabled
                // mid-gesture.
                disabledAtDown = FunctionUtils.isTrue(touchDisabled);
            }
            if (!FunctionUtils.isTrue(touchDisabled) && (!blockWhileDisabled || !disabledAtDown)) {
                if (event.getActionMasked() == 0) {
                    // Outside-region touches are claimed for the whole gesture; onTouchEvent
                    // consumes them until up or cancel.
                    touchOutsideRegion = FunctionUtils.isTrue(touchPassThrough)
                            && !ViewUtils.regionContains(event.getX(), event.getY(), excludedRegion);
                }
                if (touchOutsideRegion) {
                    return true;
                }
                if (FunctionUtils.isTrue(touchPassThrough)) {
                    int actionMasked = event.getActionMasked();
                    // onDown still runs so the down state is fresh, but nothing is intercepted; up
                    // (1) and cancel (3) free the tracker.
                    if (actionMasked == 0) {
                        onDown(event);
                        return false;
                    }
                    if (actionMasked == 1 || actionMasked == 3) {
                        VelocityTracker tracker = velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                        }
                        velocityTracker = null;
                    }
                    return false;
                }
                if (FunctionUtils.isTrue(tapModeEnabled)) {
                    if (event.getActionMasked() == 0) {
                        tapDownX = event.getX();
                        tapDownY = event.getY();
                        // tapPending decides interception for the whole tap; onTouchEvent invokes
                        // onTap on an up within slop.
                        tapPending = !ViewUtils.regionContains(event.getX(), event.getY(), excludedRegion);
                    }
                    return tapPending;
                }
                GestureConfig config = gestureConfig;
                float current = progress;
                if (!config.isAt(current, 0.0F) && !config.isAt(current, 1.0F)) {
                    // Between states: take the gesture unless the touch is on a button
                    if (event.getActionMasked() == 0) {
                        onDown(event);
                        boolean onButton = false;
                        if (!shrinkDragging) {
                            // A touch on the primary view or the thumbnail only counts as a button
                            // touch when progress is within edgeTapThreshold of either end.
                            float threshold = gestureConfig.edgeTapThreshold;
                            float progressNow = progress;
                            if ((progressNow <= threshold || progressNow >= 1.0F - threshold)
                                    && (isTouchOnView(primaryView) || isTouchOnView(thumbnailView))) {
                                onButton = true;
                            }
                        }
                        if (!onButton) {
                            onButton = FunctionUtils.isTrue(thumbnailTapEnabled) && isTouchOnView(thumbnailView);
                        }
                        touchOnButton = onButton;
                    }
                    UiHelpers.requestDisallowIntercept(this, true);
                    // On a button, a single finger gets to tap it, and the layout takes over only
                    // once the finger passes slop; a second pointer takes over at once.
                    if (!touchOnButton || event.getPointerCount() > 1) {
                        return true;
                    }
                    return movedBeyondSlop(event, this);
                }
                // At the content end, extra fingers or fullscreen mean a pinch or pan, so the
                // parents are also told not to intercept.
                if ((event.getPointerCount() > 1 || fullscreen) && gestureConfig.isAt(progress, 0.0F)) {
                    if (event.getActionMasked() == 0) {
                        onDown(event);
                    }
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                // At the thumbnail end, multi-touch is left to the children.
                if (event.getPointerCount() > 1 && gestureConfig.isAt(progress, 1.0F)) {
                    return false;
                }
                int actionMasked = event.getActionMasked();
                if (actionMasked == 0) {
                    onDown(event);
                    UiHelpers.requestDisallowIntercept(this, true);
                    // A down is intercepted only while shrinkDragging is still set from a settle
                    // that an interruptible config let run, so the finger can grab the settling
                    // content.
                    return shrinkDragging;
                }
                if (actionMasked == 2) {
                    trackMovement(event);
                    ignoreIfBetweenStates();
                    boolean ignore = ignoreGesture;
                    float start = progressAtDown;
                    if (ignore) {
                        // An ignored gesture on the content side is still swallowed past slop, so
                        // the children do not react; on the thumbnail side the children get it.
                        if (start < 0.5F) {
                            return movedBeyondSlop(event, this);
                        }
                        return false;
                    }
                    boolean vertical = startVerticalDrag(event.getX() - downX, event.getY() - downY);
                    // Content side: a vertical drag is tried first, then a shrink drag, which
                    // returns true once movement passes slop.
                    if (start < 0.5F) {
                        if (!vertical) {
                            return startShrinkDrag(event.getX() - downX, event.getY() - downY);
                        }
                        return true;
                    }
                    if (!vertical) {
                        // Thumbnail side: a non-horizontal move past slop starts a progress drag
                        // when the thumbnail is enabled.
                        if (movedBeyondSlop(event, this) && FunctionUtils.isTrue(thumbnailEnabled)
                                && !isHorizontalSwipe(event.getX() - downX, event.getY() - downY)) {
                            dragging = true;
                            DragListener listener = dragListener;
                            if (listener != null) {
                                listener.onDragStarted(true);
                            }
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                if (actionMasked == 1 || actionMasked == 3) {
                    VelocityTracker tracker = velocityTracker;
                    if (tracker != null) {
                        tracker.recycle();
                    }
                    velocityTracker = null;
                    // On up or cancel, the parents may intercept again.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Transforms depend on measured sizes such as the content center and thumbnail width, so a
     * non-zero progress is reapplied after each layout and the sticky view is placed again.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float raw = rawProgress;
        if (raw != 0.0F) {
            setProgress(raw);
        }
        updateStickyView(this);
    }

    /**
     * Handles the gestures this layout took. Events go, in order, to the outside-region swallow,
     * to pass-through (not consumed), to tap mode, to the drag branch for a single pointer outside
     * fullscreen or any event while dragging, and otherwise to the pinch and pan branch. Each path
     * reports its own exit id to TraceLogger2. Consumed paths return true; tap mode returns true
     * only while a tap is pending.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int traceId = TraceLogger2.startEvent(-511137710);
        boolean handled = false;
        int exitId;
        exit: {
            if (!FunctionUtils.isTrue(touchDisabled)) {
                int consumedId;
                consumed: {
                    // Events are swallowed until up (1) or cancel (3) ends the claimed gesture.
                    if (touchOutsideRegion) {
                        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
                            touchOutsideRegion = false;
                        }
                        consumedId = 590607636;
                    } else if (FunctionUtils.isTrue(touchPassThrough)) {
                        exitId = 1038258572;
                        break exit;
                    } else if (FunctionUtils.isTrue(tapModeEnabled)) {
                        if (tapPending) {
                            int actionMasked = event.getActionMasked();
                            if (actionMasked == 1) {
                                // Only an up within slop of the tap's down point counts as a tap.
                                boolean moved = exceedsTouchSlop(event.getX() - tapDownX, event.getY() - tapDownY);
                                tapPending = false;
                                if (!moved) {
                                    onTap.invoke();
                                }
                            } else if (actionMasked == 3) {
                                tapPending = false;
                            }
                            handled = true;
                        }
                        exitId = -887544331;
                        break exit;
                    } else {
                        DragListener listener = dragListener;
                        if (listener == null) {
                            exitId = -1281220776;
                            break exit;
                        }
                        // Extra pointer down (5) and pointer up (6) during a drag are swallowed,
                        // so a second finger does not move the gesture to the pinch branch or
                        // disturb the drag.
                        if (dragging && (event.getActionMasked() == 5 || event.getActionMasked() == 6)) {
                            consumedId = 1180735507;
                        } else if (event.getPointerCount() <= 1 && !fullscreen && !scaleDetector.isInProgress() || dragging) {
                            int actionMasked = event.getActionMasked();
                            if (actionMasked == 0) {
                                // The finger has grabbed a settling shrink drag; onDown already
                                // ran in onInterceptTouchEvent.
                                if (shrinkDragging) {
                                    consumedId = 1538728388;
                                } else {
                                    // On the thumbnail side nothing can be dragged while the
                                    // thumbnail is disabled, so the down is declined.
                                    if (progress >= 0.5F && !FunctionUtils.isTrue(thumbnailEnabled)) {
                                        exitId = 1667214173;
                                        break exit;
                                    }
                                    onDown(event);
                                    consumedId = 525859854;
                                }
                            } else if (actionMasked == 2) {
                                trackMovement(event);
                                ignoreIfBetweenStates();
                                if (ignoreGesture) {
                                    consumedId = 1536033128;
                                    break consumed;
                                }
                                if (settleAnimation != null) {
                                    // Try to grab the content while it is still settling
                                    if (movedBeyondSlop(event, this)) {
                                        View view = contentView;
                                        boolean grabbed = false;
                                        // Grabbing works only for a settle back to rest and with
                                        // grabDuringSettle. The hit area is a square around the
                                        // drawn center, which includes the current translation,
                                        // and its half-size comes from ViewMetrics.scaledHalfSize
                                        // applied to the drawn size and the sheet zoom.
                                        if (view != null && gestureConfig.grabDuringSettle && settledInPlace) {
                                            PointF center = getContentCenter(this);
                                            float scaleX = view.getScaleX();
                                            float centerX = center.x + view.getTranslationX();
                                            float centerY = center.y + view.getTranslationY();
                                            float scaledSize = contentSize * scaleX;
                                            SheetDelegate sheet = sheetDelegate;
                                            float defaultScale = 1.0F;
                                            float zoom;
                                            if (sheet != null && sheet.zoomState != null) {
                                                zoom = UiHelpers.zoomOf(sheet.zoomState);
                                            } else {
                                                zoom = 1.0F;
                                            }
                                            float hitRadius = ViewMetrics.scaledHalfSize(scaledSize, zoom);
                                            if (!(FloatMath.distance(event.getX(), centerX) > hitRadius)
                                                    && !(FloatMath.distance(event.getY(), centerY) > hitRadius)) {
                                                grabbed = true;
                                                dragging = true;
                                                cancelSettleAnimation();
                                                SheetDelegate currentSheet = sheetDelegate;
                                                baseScale = currentSheet != null ? currentSheet.getBaseScale() : defaultScale;
                                                // Dividing by scaleX maps the touch from screen
                                                // space back to unscaled content space, which is the
                                                // space the anchor offset in applyShrinkDrag
                                                // expects.
                                                dragStartX = center.x + (event.getX() - centerX) / scaleX;
                                                float startY = dragStartY = center.y + (event.getY() - centerY) / scaleX;
                                                contentOffsetY = 0.0F;
                                                anchorOffsetX = dragStartX - center.x;
                                                anchorOffsetY = startY - center.y;
                                                dragDeltaX = event.getX() - dragStartX;
                                                dragDeltaY = event.getY() - dragStartY;
                                                contentTranslationX = view.getTranslationX();
                                                contentTranslationY = view.getTranslationY();
                                                contentScale = scaleX;
                                                float fraction = distanceFraction(dragDeltaX, dragDeltaY, shrinkDistance);
                                                View thumbnail = thumbnailView;
                                                int width;
                                                if (thumbnail != null) {
                                                    width = thumbnail.getWidth();
                                                } else {
                                                    width = 0;
                                                }
                                                int size = contentSize;
                                                // Each offset is the gap between the current settle
                                                // pose and what applyShrinkDrag would compute from
                                                // this delta alone. With peakFraction equal to this
                                                // fraction, the tent weight is 1 on the first frame,
                                                // so scale + offset = scaleX and the pose continues
                                                // without a jump.
                                                float scaleOffset = scaleX - (1.0F - (1.0F - (size > 0 && width > 0
                                                        ? (float) width / size : 0.2F) / baseScale)
                                                        * Clamp.clamp(fraction, 0.0F, 1.0F));
                                                float backgroundOffset = backgroundProgress - fraction;
                                                float dismissOffset = dismissProgress - distanceFraction(dragDeltaX, dragDeltaY, dismissDistance);
                                                DragSnapshot snapshot = new DragSnapshot();
                                                snapshot.peakFraction = fraction;
                                                snapshot.scaleOffset = scaleOffset;
                                                snapshot.backgroundOffset = backgroundOffset;
                                                snapshot.dismissOffset = dismissOffset;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                dragSnapshot = snapshot;
                                                // Playback pauses while the content is held, and
                                                // restoreExpected is cleared, since the release
                                                // decides the outcome again.
                                                DragListener currentListener = dragListener;
                                                if (currentListener != null) {
                                                    QuicksnapViewerController controller = currentListener.controller;
                                                    controller.restoreExpected = false;
                                                    PlaybackTimer timer = controller.playbackTimer;
                                                    if (timer != null) {
                                                        PlaybackTimer.pause(timer);
                                                    }
                                                }
                                            }
                                        }
                                        // A miss drops the rest of the gesture instead of letting
                                        // it fall through to another drag.
                                        ignoreGesture = !grabbed;
                                    }
                                    consumedId = -388636575;
                                    break consumed;
                                }
                                if (verticalDragging) {
                                    applyVerticalTranslation(dragStartTranslation + event.getRawY() - rawDownY);
                                    consumedId = -1937087252;
                                    break consumed;
                                }
                                if (startVerticalDrag(event.getX() - downX, event.getY() - downY)) {
                                    applyVerticalTranslation(dragStartTranslation + event.getRawY() - rawDownY);
                                    consumedId = 534541868;
                                    break consumed;
                                }
                                boolean wasShrinking = shrinkDragging;
                                if (startShrinkDrag(event.getX() - downX, event.getY() - downY)) {
                                    // With pointer anchoring, the first frame was already applied
                                    // inside startShrinkDrag, so here it is applied only on later
                                    // moves.
                                    if (wasShrinking || !gestureConfig.anchorToPointer) {
                                        applyShrinkDrag(event.getX() - dragStartX, event.getY() - dragStartY);
                                    }
                                    consumedId = -528328443;
                                    break consumed;
                                }
                                // Reached on the thumbnail side, or under slop; a move past slop
                                // that is not horizontal starts a progress drag.
                                if (!dragging && movedBeyondSlop(event, this)) {
                                    if (isHorizontalSwipe(event.getX() - downX, event.getY() - downY)) {
                                        consumedId = 2079657449;
                                        break consumed;
                                    }
                                    dragging = true;
                                    DragListener currentListener = dragListener;
                                    if (currentListener != null) {
                                        currentListener.onDragStarted(true);
                                    }
                                }
                                if (dragging) {
                                    // The progress change is the drag delta over half the layout
                                    // height. From the thumbnail side it is subtracted from
                                    // progressAtDown, from the content side it is added, and the
                                    // result is clamped. A haptic fires once when the change
                                    // reaches 0.5.
                                    float delta = GestureMath.delta(event.getX() - downX, event.getY(), downY);
                                    float halfHeight = ViewMetrics.height(this) * 0.5F;
                                    float fraction;
                                    if (halfHeight <= 0.0F) {
                                        fraction = 0.0F;
                                    } else {
                                        fraction = FloatMath.ratio(Math.abs(delta), halfHeight);
                                    }
                                    maxDragFraction = Math.max(maxDragFraction, fraction);
                                    if (fraction >= 0.5F && shrinkHapticArmed) {
                                        shrinkHapticArmed = false;
                                        performHapticFeedback(4);
                                    }
                                    float progressHalfHeight = ViewMetrics.height(this) * 0.5F;
                                    float progressDelta;
                                    if (progressHalfHeight <= 0.0F) {
                                        progressDelta = 0.0F;
                                    } else {
                                        progressDelta = FloatMath.ratio(Math.abs(delta), progressHalfHeight);
                                    }
                                    float start = progressAtDown;
                                    listener.onProgressChanged(Clamp.clamp01(start >= 0.5F ? start - progressDelta : start + progressDelta));
                                }
                                consumedId = -97463945;
                            } else if (actionMasked == 1 || actionMasked == 3) {
                                if (verticalDragging) {
                                    float dy = event.getRawY() - rawDownY;
                                    float dx = event.getRawX() - rawDownX;
                                    // A dismiss needs a real up, more than 50 dp of travel
                                    // counting the resumed start translation, and a mostly
                                    // downward path (|dx| < dy).
                                    boolean dismiss = event.getActionMasked() == 1 && dragStartTranslation + dy > density * 50.0F
                                            && Math.abs(dx) < dy;
                                    dragging = false;
                                    verticalDragging = false;
                                    VelocityTracker tracker = velocityTracker;
                                    if (tracker != null) {
                                        tracker.recycle();
                                    }
                                    velocityTracker = null;
                                    UiHelpers.requestDisallowIntercept(this, false);
                                    if (dismiss) {
                                        MsgrQuicksnapViewerFragment fragment = QuicksnapViewerController.getViewerFragment(listener.controller);
                                        if (fragment != null) {
                                            DismissReason reason = DismissReason.SWIPE_DOWN;
                                            fragment.exitInfo.reason = reason;
                                            fragment.closeViewer();
                                        }
                                    } else {
                                        // Spring the layout back to its resting position
                                        SpringAnimator running = translationAnimation;
                                        if (running != null) {
                                            running.cancel();
                                        }
                                        SpringAnimator animation = SpringAnimations.create(getTranslationY());
                                        // The spring has damping ratio 1 and stiffness 1500 toward
                                        // 0 and stops within a value threshold of 1 px.
                                        SpringSpec spring = new SpringSpec(0.0F);
                                        spring.setDampingRatio(1.0F);
                                        spring.setStiffness(1500.0F);
                                        animation.spring = spring;
                                        ((ValueAnimation) animation).valueThreshold = 1.0F;
                                        animation.addUpdateListener(new SpringUpdateCallback(this, 3));
                                        animation.start();
                                        translationAnimation = animation;
                                    }
                                    consumedId = 1201070446;
                                } else {
                                    float velocityY = 0.0F;
                                    if (shrinkDragging && dragging) {
                                        trackMovement(event);
                                        VelocityTracker tracker = velocityTracker;
                                        if (tracker != null) {
                                            // computeCurrentVelocity(1000) yields pixels per
                                            // second, the unit flingVelocityThreshold is compared
                                            // in.
                                            tracker.computeCurrentVelocity(1000);
                                        }
                                        VelocityTracker xTracker = velocityTracker;
                                        float velocityX;
                                        if (xTracker != null) {
                                            velocityX = xTracker.getXVelocity();
                                        } else {
                                            velocityX = 0.0F;
                                        }
                                        VelocityTracker yTracker = velocityTracker;
                                        if (yTracker != null) {
                                            velocityY = yTracker.getYVelocity();
                                        }
                                        boolean dismissed;
                                        if (event.getActionMasked() == 1) {
                                            float dx = event.getX() - dragStartX;
                                            float dy = event.getY() - dragStartY;
                                            float distanceThreshold = shrinkDistance;
                                            float velocityThreshold = flingVelocityThreshold;
                                            // A cancel never dismisses; an up dismisses by
                                            // distance from the drag start or by fling speed.
                                            dismissed = (float) Math.hypot(dx, dy) >= distanceThreshold
                                                    || (float) Math.hypot(velocityX, velocityY) >= velocityThreshold;
                                        } else {
                                            dismissed = false;
                                        }
                                        float maxFraction = maxDragFraction;
                                        DragListener currentListener = dragListener;
                                        if (currentListener != null) {
                                            QuicksnapViewerController controller = currentListener.controller;
                                            // The controller learns the outcome before the settle
                                            // runs. Playback pauses on a dismiss; otherwise a
                                            // timer that is not yet resumed resumes once. On a
                                            // restore, the overlay coordinator settles back to 0.
                                            controller.dismissPending = dismissed;
                                            PlaybackTimer timer = controller.playbackTimer;
                                            if (timer != null) {
                                                if (dismissed) {
                                                    PlaybackTimer.pause(timer);
                                                } else if (!timer.resumed) {
                                                    timer.resumed = true;
                                                    if (timer.started) {
                                                        timer.handler.post(timer.resumeRunnable);
                                                    }
                                                }
                                            }
                                            QuicksnapViewerHost host = controller.getHost();
                                            if (host != null) {
                                                boolean notDismissedState = !(controller.dismissState.state.getValue() instanceof DismissedState);
                                                host.onDragReleased(controller.viewerState.currentItem, notDismissedState, dismissed);
                                            }
                                            if (!dismissed) {
                                                OverlayCoordinator coordinator = QuicksnapViewerController.getOverlayCoordinator(controller);
                                                if (coordinator != null) {
                                                    coordinator.settle(0.0F, false);
                                                }
                                                controller.restoreExpected = QuicksnapViewerController.getOverlayCoordinator(controller) != null;
                                            }
                                        }
                                        View view = contentView;
                                        cancelSettleAnimation();
                                        disableClipping(view, this);
                                        float startX = contentTranslationX;
                                        float startY = contentTranslationY;
                                        float startScale = contentScale;
                                        DragSnapshot snapshot = dragSnapshot;
                                        // With a snapshot, the tracked fractions already include
                                        // the grab offsets, so they are used as they are; without
                                        // one, they are recomputed from the last drag delta.
                                        boolean hasSnapshot = NullChecks.isNotNull(snapshot);
                                        dragSnapshot = null;
                                        float startDismiss;
                                        float startBackground;
                                        if (hasSnapshot) {
                                            startDismiss = dismissProgress;
                                            startBackground = backgroundProgress;
                                        } else {
                                            startDismiss = distanceFraction(dragDeltaX, dragDeltaY, dismissDistance);
                                            startBackground = distanceFraction(dragDeltaX, dragDeltaY, shrinkDistance);
                                        }
                                        PointF contentCenter = getContentCenter(this);
                                        PointF thumbnailCenter = getThumbnailCenter(this);
                                        float targetScale;
                                        SpringParams spring;
                                        float targetBackground;
                                        SettleTarget target;
                                        // A dismiss flies to the thumbnail only when one is laid
                                        // out and contentSize is known. Otherwise even a dismissed
                                        // release springs back to rest, while the outcome flag
                                        // still reads dismissed.
                                        if (dismissed && thumbnailCenter != null && contentSize > 0) {
                                            float targetX = thumbnailCenter.x - contentCenter.x;
                                            float targetY = thumbnailCenter.y - contentCenter.y;
                                            View thumbnail = thumbnailView;
                                            targetScale = (float) (thumbnail != null ? thumbnail.getWidth() : 0) / contentSize;
                                            spring = gestureConfig.dismissSpring;
                                            targetBackground = 1.0F;
                                            target = new SettleTarget();
                                            target.translationX = targetX;
                                            target.translationY = targetY;
                                        } else {
                                            spring = gestureConfig.restoreSpring;
                                            targetBackground = 0.0F;
                                            targetScale = 1.0F;
                                            target = new SettleTarget();
                                            target.translationX = 0.0F;
                                            target.translationY = 0.0F;
                                        }
                                        target.scale = targetScale;
                                        target.backgroundFraction = targetBackground;
                                        target.spring = spring;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // A restore also stops a closing sheet, animating its
                                        // offset back to 0, or setting it directly when animators
                                        // are disabled system-wide.
                                        if (targetBackground == 0.0F) {
                                            SheetDelegate sheet = sheetDelegate;
                                            if (sheet != null && sheet.isClosing && sheet.settleValue != 0.0F) {
                                                sheet.isClosing = false;
                                                if (ValueAnimator.areAnimatorsEnabled()) {
                                                    SpringAnimator sheetAnimation = sheet.settleAnimation;
                                                    SpringSync.animate(sheetAnimation, sheet.settleValue, 0.0F, 0.0F,
                                                            sheet.progressProvider.currentValue());
                                                } else {
                                                    sheet.springValue.setValue(0.0F);
                                                }
                                            }
                                        }
                                        settledInPlace = targetBackground == 0.0F;
                                        float endScale = target.scale;
                                        float currentScale = contentScale;
                                        // The anchor offset times scaleDelta is added because the
                                        // drag translation carries (1 - scale) times that offset,
                                        // and that share changes as the scale moves toward the
                                        // target.
                                        float scaleDelta = endScale - currentScale + currentScale * (1.0F / baseScale - 1.0F);
                                        SpringParams targetSpring = target.spring;
                                        float distanceX = target.translationX - contentTranslationX + anchorOffsetX * scaleDelta;
                                        float distanceY = target.translationY - contentTranslationY + scaleDelta * anchorOffsetY;
                                        // The velocity is expressed in path lengths per second. A
                                        // path of (300, 400) has length 500, and velocity (0,
                                        // 1000) gives 400000 / 500 / 500 = 1.6, the unit of a
                                        // spring value that runs from 0 to about 1.
                                        float distance = (float) Math.hypot(distanceX, distanceY);
                                        // Project the release velocity onto the path toward the target
                                        float startVelocity = targetSpring.scaleVelocity(
                                                distance > 0.0F ? (velocityX * distanceX + velocityY * distanceY) / distance / distance : 0.0F,
                                                0.0F, 1.0F);
                                        // travel approximates the on-screen distance of the
                                        // settle, with the scale change weighted by contentSize
                                        // over the square root of 2.
                                        float travel = GestureMath.delta(target.translationX - startX, target.translationY, startY)
                                                + FloatMath.distance(target.scale, startScale) * contentSize / (float) Math.sqrt(2.0);
                                        GestureConfig currentConfig = gestureConfig;
                                        boolean thresholdByDistance = currentConfig.scaleThresholdByDistance;
                                        float threshold;
                                        float overshoot;
                                        // threshold = 1 / travel makes the spring stop within
                                        // about one pixel of motion; travel 500 gives 0.002, the
                                        // same as the fixed fallback. The overshoot of 0.75
                                        // thresholds puts the spring's target past 1, so stopping
                                        // within one threshold of the target leaves the value at
                                        // most a quarter threshold short of 1.
                                        if (thresholdByDistance && travel > 0.0F) {
                                            threshold = 1.0F / travel;
                                            overshoot = 0.75F * threshold;
                                        } else {
                                            threshold = 0.002F;
                                            if (!thresholdByDistance) {
                                                overshoot = 0.0F;
                                            } else {
                                                overshoot = 0.75F * threshold;
                                            }
                                        }
                                        float finalPosition = 1.0F + overshoot;
                                        SpringParams params = target.spring;
                                        boolean earlyFinish = false;
                                        // Early finish is allowed only for underdamped springs
                                        // (ratio below 1); onSettleEnd then draws the final frame
                                        // at fraction 1.
                                        if (currentConfig.earlyFinish && params.dampingRatio < 1.0F) {
                                            earlyFinish = true;
                                        }
                                        if (view != null) {
                                            // The pivot matches the one in applyShrinkDrag, so the
                                            // settle frames continue the drag's transform without
                                            // a jump.
                                            view.setPivotX(contentCenter.x);
                                            view.setPivotY(contentCenter.y);
                                        }
                                        settleFraction = 0.0F;
                                        SettleEndListener endListener = new SettleEndListener(view, target, this, velocityX, velocityY,
                                                maxFraction, startX, startY, startScale, startBackground, startDismiss, earlyFinish, dismissed);
                                        SpringAnimator animation = SpringAnimations.create(0.0F);
                                        SpringSpec springSpec = new SpringSpec(finalPosition);
                                        springSpec.setDampingRatio(params.dampingRatio);
                                        springSpec.setStiffness(params.stiffness);
                                        animation.spring = springSpec;
                                        animation.setThreshold(threshold);
                                        animation.addUpdateListener(new SettleUpdateListener(view, endListener, animation, target, this,
                                                threshold, velocityX, velocityY, maxFraction, startX, startY, startScale, startBackground,
                                                startDismiss, earlyFinish, dismissed));
                                        animation.addEndListener(endListener);
                                        // With syncWithSheet, the spring starts through SpringSync
                                        // with the sheet's current progress; otherwise it starts
                                        // directly with the projected velocity.
                                        if (currentConfig.syncWithSheet) {
                                            SheetDelegate sheet = sheetDelegate;
                                            float sheetProgress;
                                            if (sheet != null && sheet.progressProvider != null) {
                                                sheetProgress = sheet.progressProvider.currentValue();
                                            } else {
                                                sheetProgress = 0.0F;
                                            }
                                            SpringSync.animate(animation, 0.0F, startVelocity, finalPosition, sheetProgress);
                                        } else {
                                            animation.startVelocity = startVelocity;
                                            animation.start();
                                        }
                                        currentConfig.trackAnimation(animation);
                                        settleAnimation = animation;
                                        dragging = false;
                                        VelocityTracker releasedTracker = velocityTracker;
                                        if (releasedTracker != null) {
                                            releasedTracker.recycle();
                                        }
                                        velocityTracker = null;
                                        UiHelpers.requestDisallowIntercept(this, false);
                                        consumedId = -1251462345;
                                    } else {
                                        if (dragging) {
                                            trackMovement(event);
                                            VelocityTracker tracker = velocityTracker;
                                            if (tracker != null) {
                                                tracker.computeCurrentVelocity(1000);
                                            }
                                            VelocityTracker xTracker = velocityTracker;
                                            // velocityY is still 0 on this path, so it serves only
                                            // as the fallback when there is no tracker.
                                            float velocityX = xTracker != null ? xTracker.getXVelocity() : 0.0F;
                                            VelocityTracker yTracker = velocityTracker;
                                            float velocity = (float) Math.hypot(velocityX,
                                                    yTracker != null ? yTracker.getYVelocity() : velocityY);
                                            float delta = GestureMath.delta(event.getX() - downX, event.getY(), downY);
                                            float halfHeight = ViewMetrics.height(this) * 0.5F;
                                            float fraction = halfHeight <= 0.0F ? 0.0F : FloatMath.ratio(Math.abs(delta), halfHeight);
                                            // A release past half, or at 1500 px/s or faster,
                                            // counts as completing the swipe.
                                            boolean dismiss = event.getActionMasked() == 1
                                                    && (fraction >= 0.5F || Math.abs(velocity) >= 1500.0F);
                                            // From the expanded side the release goes the other way
                                            if (progressAtDown >= 0.5F) {
                                                dismiss = !dismiss;
                                            }
                                            float maxFraction = maxDragFraction;
                                            QuicksnapViewerController.onVerticalSwipeReleased(listener.controller,
                                                    SwipeDirections.HORIZONTAL, velocity, maxFraction, dismiss);
                                        }
                                        dragging = false;
                                        VelocityTracker tracker = velocityTracker;
                                        if (tracker != null) {
                                            tracker.recycle();
                                        }
                                        velocityTracker = null;
                                        UiHelpers.requestDisallowIntercept(this, false);
                                        consumedId = 32592205;
                                    }
                                }
                            } else {
                                exitId = 579279171;
                                break exit;
                            }
                        } else {
                            // Pinch zoom and two-finger pan while in fullscreen
                            ScaleGestureDetector detector = scaleDetector;
                            // The detector sees every event in this branch, including ups, so its
                            // gesture state stays consistent.
                            detector.onTouchEvent(event);
                            int actionMasked = event.getActionMasked();
                            if (actionMasked == 2) {
                                View view = contentView;
                                // Panning runs only when zoomed in and while no scale step is in
                                // progress; the focus point is the mean position of all pointers.
                                if (view != null && fullscreen && !detector.isInProgress() && pinchScale > 1.0F) {
                                    int pointerCount = event.getPointerCount();
                                    float sumX = 0.0F;
                                    for (int i = 0; i < pointerCount; i++) {
                                        sumX += event.getX(i);
                                    }
                                    float focusX = sumX / event.getPointerCount();
                                    int pointerCountY = event.getPointerCount();
                                    float sumY = 0.0F;
                                    for (int i = 0; i < pointerCountY; i++) {
                                        sumY += event.getY(i);
                                    }
                                    float focusY = sumY / event.getPointerCount();
                                    // The first move after a start or a pointer change only
                                    // records the focus, so the jump in the mean when a finger is
                                    // added or lifted is not applied as a pan.
                                    if (pinchPanStarted) {
                                        float translationX = pinchTranslationX += focusX - pinchPrevX;
                                        pinchTranslationY += focusY - pinchPrevY;
                                        view.setTranslationX(translationX);
                                        view.setTranslationY(pinchTranslationY);
                                    }
                                    pinchPrevX = focusX;
                                    pinchPrevY = focusY;
                                    pinchPanStarted = true;
                                }
                            } else if (actionMasked == 1 || actionMasked == 3) {
                                if (fullscreen) {
                                    View view = contentView;
                                    float scale = pinchScale;
                                    float translationX = pinchTranslationX;
                                    float translationY = pinchTranslationY;
                                    Animator running = pinchAnimator;
                                    if (running != null) {
                                        running.cancel();
                                    }
                                    // A 200 ms animator running from 1 to 0 eases the captured
                                    // scale and pan back; a previous reset is cancelled first so
                                    // that the two do not fight.
                                    ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                                    ViewUtils.setDuration(animator, 200L);
                                    animator.addUpdateListener(new PinchResetListener(view, scale, translationX, translationY, 0));
                                    LayoutAnimatorListeners.attach(animator, this, 9);
                                    AnimatorStarter.start(animator);
                                    pinchAnimator = animator;
                                }
                                VelocityTracker tracker = velocityTracker;
                                if (tracker != null) {
                                    tracker.recycle();
                                }
                                velocityTracker = null;
                                UiHelpers.requestDisallowIntercept(this, false);
                            } else if (actionMasked == 5 || actionMasked == 6) {
                                // A pointer down (5) or pointer up (6) shifts the mean focus, so
                                // the pan baseline is reset.
                                pinchPanStarted = false;
                            }
                            consumedId = 1887551604;
                        }
                    }
                }
                TraceLogger2.endEvent(consumedId, traceId);
                return true;
            }
            exitId = 284965705;
        }
        TraceLogger2.endEvent(exitId, traceId);
        return handled;
    }

    /**
     * Applies a progress value. The clamped value drives alpha and chrome; the raw value goes to
     * the content transform and to the background scale. While a progress animation runs, reaching
     * progressSnapThreshold retargets it to 1 once. Otherwise the fade alpha follows progress,
     * passed through FloatMath.ratio with fadeDivisor when scaledChromeFade is set. In fullscreen,
     * progress is not stored and the views are not touched.
     */
    public final void setProgress(float value) {
        float clamped = Clamp.clamp01(value);
        SpringAnimator animation = progressAnimation;
        if (animation != null) {
            if (clamped <= progressSnapThreshold) {
                progressSnapThreshold = Float.NaN;
                animation.animateToFinalPosition(1.0F);
                gestureConfig.trackAnimation(animation);
            }
        } else {
            fadeViewsProgressAlpha = scaledChromeFade ? 1.0F - FloatMath.ratio(clamped, gestureConfig.fadeDivisor) : 1.0F - clamped;
        }
        if (!fullscreen) {
            progress = clamped;
            rawProgress = value;
            View content = contentView;
            if (content != null) {
                ViewUtils.refresh(content);
            }
            View thumbnail = thumbnailView;
            if (thumbnail != null) {
                ViewUtils.refresh(thumbnail);
            }
            // Skipped during a shrink drag, because applyShrinkDrag and the settle frames own the
            // content, background and chrome then; the fade views still update.
            if (!shrinkDragging) {
                updateContentTransform(value);
                updateBackground(clamped, value);
                updateChromeViews(clamped);
            }
            Iterator iterator = fadeViews.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.setAlpha(fadeViewsProgressAlpha * chromeAlpha);
                // Fade views turn INVISIBLE (4) at the thumbnail end and keep their layout;
                // hiddenView is made INVISIBLE on every non-fullscreen call.
                view.setVisibility(gestureConfig.isAt(clamped, 1.0F) ? 4 : 0);
            }
            View hidden = hiddenView;
            if (hidden != null) {
                hidden.setVisibility(4);
            }
        }
    }

    /**
     * Fields keep their Java defaults. gestureConfig, fadeViews and clipStates are used without
     * null checks, so they must be assigned before setProgress, detach, or touch handling with a
     * drag listener set.
     */
    public DismissibleContentLayout(Context context) {
        super(context, 0);
    }
}
