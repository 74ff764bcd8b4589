/*
 * Decides how the gradient moves between its old and new colour layers. It first works out whether
 * a bloom is pending, from the live state or from AnimationHelper.computeVisible. If no bloom is
 * pending, a transition is wanted, the colours changed and the new list is non-empty, it
 * crossfades the two alpha handles over 300 ms and returns a wrapped handle built from the running
 * animations. Otherwise it snaps the new layer fully visible and, if a bloom is pending, stores
 * the new colours in the shared holder for later.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GradientCrossfadeAction extends LambdaBase implements Function0 {
    public final MutableStateHolder2 $isBloomAnimating;
    public final boolean $shouldAnimateColorTransition;
    public final List $previousCrossfadeColors;
    public final List $colorList;
    public final AnimatedAlpha $oldGradientAlpha;
    public final AnimatedAlpha $newGradientAlpha;
    public final VolatileListPair $prevColorsHolder;
    public final AnimatorController $prevColorsForBloomRef;
    /**
     * Current element count, passed only to the visibility computation along with its
     * previous-value reference.
     */
    public final int $elementCount;
    public final AnimatorController $prevElementCountRef;
    public final List $emojis;
    public final AnimatorController $prevEmojisRef;
    public final String $activeStatusElementId;
    public final AnimatorController $prevActiveStatusElementIdRef;
    public final AnimatorController $prevVisibleRef;
    public final boolean $haloShouldBeVisible;
    public final boolean $isBloomEnabled;

    public GradientCrossfadeAction(AnimatedAlpha oldGradientAlpha, AnimatedAlpha newGradientAlpha, AnimatorController prevColorsForBloomRef, AnimatorController prevElementCountRef, AnimatorController prevEmojisRef, AnimatorController prevActiveStatusElementIdRef, AnimatorController prevVisibleRef, MutableStateHolder2 isBloomAnimating, VolatileListPair prevColorsHolder, String activeStatusElementId, List previousCrossfadeColors, List colorList, List emojis, int elementCount, boolean shouldAnimateColorTransition, boolean haloShouldBeVisible, boolean isBloomEnabled) {
        super(0);
        this.$isBloomAnimating = isBloomAnimating;
        this.$shouldAnimateColorTransition = shouldAnimateColorTransition;
        this.$previousCrossfadeColors = previousCrossfadeColors;
        this.$colorList = colorList;
        this.$oldGradientAlpha = oldGradientAlpha;
        this.$newGradientAlpha = newGradientAlpha;
        this.$prevColorsHolder = prevColorsHolder;
        this.$prevColorsForBloomRef = prevColorsForBloomRef;
        this.$elementCount = elementCount;
        this.$prevElementCountRef = prevElementCountRef;
        this.$emojis = emojis;
        this.$prevEmojisRef = prevEmojisRef;
        this.$activeStatusElementId = activeStatusElementId;
        this.$prevActiveStatusElementIdRef = prevActiveStatusElementIdRef;
        this.$prevVisibleRef = prevVisibleRef;
        this.$haloShouldBeVisible = haloShouldBeVisible;
        this.$isBloomEnabled = isBloomEnabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A bloom already animating counts as pending and skips computeVisible entirely, so that
        // helper runs only when no bloom is in progress.
        boolean bloomPending = StateUtils.isTrue(this.$isBloomAnimating);
        if (!bloomPending) {
            AnimatorController prevColorsForBloomRef = this.$prevColorsForBloomRef;
            List colorList = this.$colorList;
            int elementCount = this.$elementCount;
            AnimatorController prevElementCountRef = this.$prevElementCountRef;
            List emojis = this.$emojis;
            AnimatorController prevEmojisRef = this.$prevEmojisRef;
            String activeStatusElementId = this.$activeStatusElementId;
            // All previous-value references, the current colours, emojis, element count, active
            // status id and the two feature flags go into a single visibility decision.
            boolean computeVisible = AnimationHelper.computeVisible(prevColorsForBloomRef, prevElementCountRef, prevEmojisRef, this.$prevActiveStatusElementIdRef, this.$prevVisibleRef, activeStatusElementId, colorList, emojis, elementCount, this.$haloShouldBeVisible, this.$isBloomEnabled);
            if (computeVisible) {
                bloomPending = true;
            }
        }
        // Example: previous colours [A, B] and new [A, C] with no bloom and the transition flag
        // set take the crossfade path; the same change with an empty new list, equal lists or a
        // pending bloom falls through to the snap path.
        if (!bloomPending && this.$shouldAnimateColorTransition && !Preconditions2.areEqual(this.$previousCrossfadeColors, this.$colorList) && !this.$colorList.isEmpty()) {
            // The alphas are set to their start values before the animations are built, so the
            // fade always begins from old fully shown and new hidden.
            ViewHelpers.setFloatValue(this.$oldGradientAlpha, 1.0f);
            ViewHelpers.setFloatValue(this.$newGradientAlpha, 0.0f);
            // Both animations share the 300 ms duration and no interpolator argument, so the two
            // layers move in step: old toward 0 while new goes toward 1.
            ViewAnimations animations = new ViewAnimations(new TaskController[]{ComponentFactory2.createInterpolatedAnimation(this.$oldGradientAlpha, null, 0.0f, 300L), ComponentFactory2.createInterpolatedAnimation(this.$newGradientAlpha, null, 1.0f, 300L)});
            animations.start();
            // Returns a wrapped object built from the started animation group; the callback return
            // carries it back to the caller.
            return DrawableFactory.wrap(ViewerActionLambda.newInstance(animations, 31));
        }
        // The snap path leaves the new gradient fully opaque and the old one hidden, with no
        // animation.
        ViewHelpers.setFloatValue(this.$oldGradientAlpha, 0.0f);
        ViewHelpers.setFloatValue(this.$newGradientAlpha, 1.0f);
        // The colours are recorded for the bloom only when one is pending; on the plain snap path
        // the holder is left untouched.
        if (bloomPending) {
            VolatileListPair prevColorsHolder = this.$prevColorsHolder;
            List colorList = this.$colorList;
            Preconditions2.checkIndex(colorList, 0);
            // Stores the live list reference in the holder's second slot, replacing what was there
            // before.
            prevColorsHolder.secondList = colorList;
        }
        // Both return paths hand back a wrapped object, so the caller always gets a non-null
        // result.
        return DrawableFactory.wrap(StateFactory.create(55));
    }
}
