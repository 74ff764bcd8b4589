/*
 * Runs one update step for a halo bloom effect. It compares the current inputs with the previous
 * ones kept in AnimatorController refs, then writes the current inputs back into those refs so the
 * next run compares against them. The comparison result, whether bloom is enabled, the visibility
 * stored by the previous run and the time since the last bloom start then pick one path. The paths
 * reset every animated value, sync only the displayed colours, restart a two-layer bloom, or start
 * a fresh halo animation. The result wraps code 3 when bloom is disabled and 4 otherwise.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HaloBloomTask extends Lambda implements Function0 {
    public final AnimatorController $prevVisibleRef;
    public final boolean $haloShouldBeVisible;
    public final AnimatorController $prevColorsForBloomRef;
    public final List $colorList;
    public final AnimatorController $prevElementCountRef;
    public final int $elementCount;
    public final AnimatorController $prevEmojisRef;
    public final List $emojis;
    public final AnimatorController $prevActiveStatusElementIdRef;
    public final String $activeStatusElementId;
    public final boolean $isBloomEnabled;
    public final AnimatorController $haloViewRef;
    public final AnimatorController $runningBloomAnimator;
    public final AnimatorController $lastBloomStartTimeRef;
    public final AnimatedAlpha $haloScale;
    public final AnimatedAlpha $haloAlpha;
    public final AnimatedAlpha $oldLayerAlpha;
    public final AnimatorController $pendingDualLayerBloomRef;
    public final MutableStateHolder2 $transitionOverlayColors;
    public final MutableStateHolder2 $isBloomAnimating;
    public final MutableStateHolder2 $displayedColorList;

    public HaloBloomTask(AnimatedAlpha haloScale, AnimatedAlpha haloAlpha, AnimatedAlpha oldLayerAlpha, AnimatorController prevVisibleRef, AnimatorController prevColorsForBloomRef, AnimatorController prevElementCountRef, AnimatorController prevEmojisRef, AnimatorController prevActiveStatusElementIdRef, AnimatorController haloViewRef, AnimatorController runningBloomAnimator, AnimatorController lastBloomStartTimeRef, AnimatorController pendingDualLayerBloomRef, MutableStateHolder2 transitionOverlayColors, MutableStateHolder2 isBloomAnimating, MutableStateHolder2 displayedColorList, String activeStatusElementId, List colorList, List emojis, int elementCount, boolean haloShouldBeVisible, boolean isBloomEnabled) {
        super(0);
        this.$prevVisibleRef = prevVisibleRef;
        this.$haloShouldBeVisible = haloShouldBeVisible;
        this.$prevColorsForBloomRef = prevColorsForBloomRef;
        this.$colorList = colorList;
        this.$prevElementCountRef = prevElementCountRef;
        this.$elementCount = elementCount;
        this.$prevEmojisRef = prevEmojisRef;
        this.$emojis = emojis;
        this.$prevActiveStatusElementIdRef = prevActiveStatusElementIdRef;
        this.$activeStatusElementId = activeStatusElementId;
        this.$isBloomEnabled = isBloomEnabled;
        this.$haloViewRef = haloViewRef;
        this.$runningBloomAnimator = runningBloomAnimator;
        this.$lastBloomStartTimeRef = lastBloomStartTimeRef;
        this.$haloScale = haloScale;
        this.$haloAlpha = haloAlpha;
        this.$oldLayerAlpha = oldLayerAlpha;
        this.$pendingDualLayerBloomRef = pendingDualLayerBloomRef;
        this.$transitionOverlayColors = transitionOverlayColors;
        this.$isBloomAnimating = isBloomAnimating;
        this.$displayedColorList = displayedColorList;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Read before the visibility ref is overwritten below, so it holds the value stored by the
        // previous run, not the current haloShouldBeVisible.
        boolean isVisible = ListUtils.isActive(this.$prevVisibleRef);
        // Must run before the refs are updated on the following lines; calling it afterwards would
        // compare each input with itself.
        boolean updateHalo = AnimationHelper.updateHalo(this.$prevColorsForBloomRef, this.$prevElementCountRef, this.$prevEmojisRef, this.$prevActiveStatusElementIdRef, this.$prevVisibleRef, this.$activeStatusElementId, this.$colorList, this.$emojis, this.$elementCount, this.$haloShouldBeVisible, this.$isBloomEnabled);
        // Stores every current input as the new "previous" value, whichever branch runs below, so
        // a later run only reacts to further changes.
        ViewHelpers4.setBooleanValue(this.$prevVisibleRef, this.$haloShouldBeVisible);
        this.$prevColorsForBloomRef.setValue(this.$colorList);
        ViewUtils2.applyIndex(this.$prevElementCountRef, this.$elementCount);
        this.$prevEmojisRef.setValue(this.$emojis);
        this.$prevActiveStatusElementIdRef.setValue(this.$activeStatusElementId);
        ViewerActionLambda haloViewAction = ViewerActionLambda.newInstance(this.$haloViewRef, 32);
        int resultCode;
        // With bloom disabled, every animated value is forced to rest and any running animator is
        // cancelled, whatever updateHalo returned.
        if (!this.$isBloomEnabled) {
            AnimatorRefs.cancel($runningBloomAnimator);
            $runningBloomAnimator.clear();
            // A zero start time makes the 600 ms check in later runs compare against 0, so the
            // next bloom is not held back by a start from before the reset.
            $lastBloomStartTimeRef.set(BoxedValues.zeroLong());
            Float restingValue = ContextUtil.restingValue();
            $haloScale.setValue(restingValue);
            $haloAlpha.setValue(restingValue);
            AnimatedValueHelper.snapTo($oldLayerAlpha, 0.0F);
            $pendingDualLayerBloomRef.setFalse();
            // The overlay and animating flags are posted only when they are not already cleared,
            // which avoids redundant state writes.
            if ($transitionOverlayColors.getValue() != null) {
                ViewHelpers4.postUpdate($transitionOverlayColors, 107);
            }
            if (ConnectorStateHolder.isTrue($isBloomAnimating)) {
                ViewHelpers4.postUpdate($isBloomAnimating, 108);
            }
            resultCode = 3;
        } else {
            // updateHalo reported a change, so the halo either restarts or just takes the new
            // colours, depending on the previous visibility.
            if (updateHalo) {
                if (isVisible) {
                    Collection colors = $colorList;
                    boolean overlayEmpty = CollectionFactory.isNullOrEmpty($transitionOverlayColors.getValue());
                    // a new bloom is not restarted within 600 ms of the previous one
                    if (SystemClock.uptimeMillis() - AudienceStoreAccessor.getLongValue($lastBloomStartTimeRef) < 600L) {
                        $displayedColorList.post(new ContinuationDispatcher2(colors, 98));
                    } else {
                        // Cancel before clearing so the old animator stops and is no longer
                        // referenced before the new layer state is set.
                        AnimatorRefs.cancel($runningBloomAnimator);
                        $runningBloomAnimator.clear();
                        // When an overlay already exists, the old layer is shown at full alpha
                        // with the currently displayed colours, or with the new colours if nothing
                        // is displayed yet. Otherwise the halo is snapped to its starting scale
                        // and made transparent.
                        if (!overlayEmpty) {
                            Collection displayedColors = (Collection) $displayedColorList.getValue();
                            Collection overlayColors = displayedColors.isEmpty() ? colors : displayedColors;
                            AnimatedValueHelper.snapTo($oldLayerAlpha, 1.0F);
                            $transitionOverlayColors.post(new ContinuationDispatcher2(overlayColors, 99));
                        } else {
                            AnimatedValueHelper.snapTo($haloScale, 0.5813953F);
                            AnimatedValueHelper.snapTo($haloAlpha, 0.0F);
                        }
                        // The new colours always become the displayed list on this path, and the
                        // pending flag marks that a two-layer bloom still has to be run.
                        $displayedColorList.post(new ContinuationDispatcher2(colors, 100));
                        $pendingDualLayerBloomRef.setTrue();
                        if (!ConnectorStateHolder.isTrue($isBloomAnimating)) {
                            ViewHelpers4.postUpdate($isBloomAnimating, 109);
                        }
                        // Stamped after the state changes so the 600 ms window is measured from
                        // this restart.
                        ViewHelpers4.setLongValue($lastBloomStartTimeRef, SystemClock.uptimeMillis());
                    }
                } else {
                    // When the halo was not visible before, the colours update at once, but the
                    // animation itself is throttled by the same 600 ms window.
                    $displayedColorList.post(new ContinuationDispatcher2($colorList, 101));
                    if (SystemClock.uptimeMillis() - AudienceStoreAccessor.getLongValue($lastBloomStartTimeRef) >= 600L) {
                        if (!ConnectorStateHolder.isTrue($isBloomAnimating)) {
                            ViewHelpers4.postUpdate($isBloomAnimating, 110);
                        }
                        AnimatorRefs.cancel($runningBloomAnimator);
                        // The previous animator is cancelled before the new one is stored, so at
                        // most one bloom animator is held in the ref. The ref and the animating
                        // flag are handed to the completion action.
                        $runningBloomAnimator.set(AnimationHelper.startHaloAnimation($haloScale, $haloAlpha, null, haloViewAction, new AnimatorAction($runningBloomAnimator, $isBloomAnimating, 98)));
                        ViewHelpers4.setLongValue($lastBloomStartTimeRef, SystemClock.uptimeMillis());
                    }
                }
            } else {
                // With no change and the halo hidden, every value is reset as in the disabled
                // path, but scale snaps to the starting value and both alphas take the hidden
                // default.
                if (!this.$haloShouldBeVisible) {
                    AnimatorRefs.cancel($runningBloomAnimator);
                    $runningBloomAnimator.clear();
                    $lastBloomStartTimeRef.set(BoxedValues.zeroLong());
                    AnimatedValueHelper.snapTo($haloScale, 0.5813953F);
                    Float hiddenValue = FloatDefaults.hiddenValue();
                    $haloAlpha.setValue(hiddenValue);
                    $oldLayerAlpha.setValue(hiddenValue);
                    $pendingDualLayerBloomRef.setFalse();
                    if (ConnectorStateHolder.isTrue($isBloomAnimating)) {
                        ViewHelpers4.postUpdate($isBloomAnimating, 104);
                    }
                    if ($transitionOverlayColors.getValue() != null) {
                        ViewHelpers4.postUpdate($transitionOverlayColors, 105);
                    }
                    // Displayed colours are cleared only when not already empty.
                    if (!ValueChecks.isEmpty($displayedColorList.getValue())) {
                        $displayedColorList.post(new IndexedFunction(106));
                    }
                } else {
                    // With no change and the halo visible, the displayed list is only reposted
                    // when it differs from the current colours.
                    if (!ViewHelpers4.isSameValue($displayedColorList, $colorList)) {
                        $displayedColorList.post(new ContinuationDispatcher2($colorList, 102));
                    }
                }
            }
            resultCode = 4;
        }
        // Code 3 marks the disabled path; every enabled path, including the ones that change
        // nothing, reports 4.
        return DrawableFactory.toKey(new ResultCodes(resultCode));
    }
}
