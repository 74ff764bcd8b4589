/*
 * Builds a preview tile inside a component scope. It copies captured configuration and current
 * state values into a TileRenderSpec and attaches it. When the overlay flag is set, it then builds
 * and attaches a GtmOverlaySpec. The state holders $showPreFilledNux and $isSwipeHidden are read
 * at each call, so every call reflects their latest values, while the other inputs stay fixed from
 * construction. The tile spec is attached with index 1 and the overlay with index 2, in that
 * order.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

/**
 * A single-argument lambda whose argument must be a ComponentScope; the cast in invoke throws
 * ClassCastException for any other type.
 */
public final class PreviewTileBinder extends Lambda implements Function1 {
    public final ComponentBox $consumptionPressableStyle;
    public final TileConfig $tileConfig;
    public final AnimatorController $isNuxInorganicImpressionLogged;
    public final ResolverSet $previewRankingState;
    public final String $topRankedPreviewId;
    /**
     * The constructor assigns false here regardless of its arguments, so every TileAction built in
     * invoke receives false.
     */
    public final boolean $showCreationEntryPoint;
    public final GestureDetector2 $currentUpsell;
    public final MutableStateHolder $isSwipeHidden;
    public final AnimatorController $isConsumptionImpressionLogged;
    public final Function0 $onGtmExitBegin;
    public final AnimatedAlpha $consumptionScaleBinding;
    public final CardStackLayoutParams $tileLayout;
    public final CardBindings $backCardBindings;
    public final AnimationConfig2 $gtmAnimationConfig;
    public final boolean $isOrderStabilityEnabled;
    public final List $orderedPreviewMediaList;
    public final MutableStateHolder $showPreFilledNux;
    public final QuicksnapCornerPeek this$0;
    public final Function0 $onGtmComplete;
    public final List $previewMediaList;
    public final boolean $shouldShowGtmOverlay;
    public final boolean $isRtl;

    /**
     * The three trailing booleans map to $isOrderStabilityEnabled, $isRtl and
     * $shouldShowGtmOverlay in that order, and the two Function0 values map to the exit-begin and
     * completion callbacks.
     */
    public PreviewTileBinder(AnimatedAlpha animatedAlpha, AnimatorController animatorController, AnimatorController animatorController2, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, ComponentBox componentBox, ResolverSet resolverSet, CardBindings cardBindings, TileConfig tileConfig, CardStackLayoutParams cardStackLayoutParams, QuicksnapCornerPeek quicksnapCornerPeek, GestureDetector2 gestureDetector2, AnimationConfig2 animationConfig2, String str, List list, List list2, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3) {
        super(1);
        this.$tileConfig = tileConfig;
        this.$tileLayout = cardStackLayoutParams;
        this.$consumptionPressableStyle = componentBox;
        this.$consumptionScaleBinding = animatedAlpha;
        this.$orderedPreviewMediaList = list;
        this.$showPreFilledNux = mutableStateHolder;
        this.$isSwipeHidden = mutableStateHolder2;
        this.$topRankedPreviewId = str;
        this.$previewRankingState = resolverSet;
        this.$backCardBindings = cardBindings;
        this.$isOrderStabilityEnabled = z;
        this.$isConsumptionImpressionLogged = animatorController;
        this.$isNuxInorganicImpressionLogged = animatorController2;
        this.$isRtl = z2;
        this.$shouldShowGtmOverlay = z3;
        this.$currentUpsell = gestureDetector2;
        this.$gtmAnimationConfig = animationConfig2;
        this.$onGtmExitBegin = function0;
        this.$onGtmComplete = function02;
        this.$showCreationEntryPoint = false;
        this.this$0 = quicksnapCornerPeek;
        this.$previewMediaList = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check, so a wrong type fails with ClassCastException
        // before any precondition runs.
        ComponentScope componentScope = (ComponentScope) obj;
        Preconditions2.requireNonNull(componentScope);
        TileConfig tileConfig = this.$tileConfig;
        CardStackLayoutParams cardStackLayoutParams = this.$tileLayout;
        ComponentBox componentBox = this.$consumptionPressableStyle;
        AnimatedAlpha animatedAlpha = this.$consumptionScaleBinding;
        List previewMediaItemList = this.$orderedPreviewMediaList;
        // The holder is read now rather than at construction, so the spec gets its current value.
        boolean readBoolean = StateUtils.readBoolean(this.$showPreFilledNux);
        // Swipe text is resolved from the scope's string resources only while the swipe-hidden
        // state is true; otherwise the spec receives null.
        String str = StateUtils.readBoolean(this.$isSwipeHidden) ? StringResolver.getStringRes(componentScope, 2132035089) : null;
        String str2 = this.$topRankedPreviewId;
        ResolverSet resolverSet = this.$previewRankingState;
        CardBindings cardBindings = this.$backCardBindings;
        // The value is inverted because the spec field describes instability: with order stability
        // enabled, orderUnstable is false.
        boolean z = !this.$isOrderStabilityEnabled;
        AnimatorController animatorController = this.$isConsumptionImpressionLogged;
        AnimatorController animatorController2 = this.$isNuxInorganicImpressionLogged;
        boolean z2 = this.$showCreationEntryPoint;
        QuicksnapCornerPeek quicksnapCornerPeek = this.this$0;
        List previewMediaList = this.$previewMediaList;
        // A new TileAction is built on every call from the fixed code 18, the peek owner and the
        // plain media list, while the spec's orderedMedia uses the ordered list.
        TileAction tileAction = new TileAction(18, quicksnapCornerPeek, previewMediaList, z2);
        boolean z3 = this.$isRtl;
        // All inputs are gathered first and checked before the spec is built, so a missing
        // required value fails before anything is attached.
        TraceUtils.checkFourNotNull(tileConfig, cardStackLayoutParams, componentBox, animatedAlpha);
        Preconditions2.requireNonNullValue(previewMediaItemList);
        Preconditions2.requireNonNullWrapper(cardBindings);
        Preconditions2.requireNonNullHolder(animatorController);
        Preconditions2.requireNonNullAt(animatorController2, 12);
        // The ranking state, top-ranked id and swipe text pass no check here and may reach the
        // spec as null.
        TileRenderSpec tileRenderSpec = new TileRenderSpec();
        tileRenderSpec.config = tileConfig;
        tileRenderSpec.layout = cardStackLayoutParams;
        tileRenderSpec.pressable = componentBox;
        tileRenderSpec.binding = animatedAlpha;
        tileRenderSpec.orderedMedia = previewMediaItemList;
        tileRenderSpec.showPreFilled = readBoolean;
        tileRenderSpec.swipeText = str;
        tileRenderSpec.topRankedId = str2;
        tileRenderSpec.ranking = resolverSet;
        tileRenderSpec.cardBindings = cardBindings;
        tileRenderSpec.orderUnstable = z;
        tileRenderSpec.impressionLogged = animatorController;
        tileRenderSpec.nuxLogged = animatorController2;
        tileRenderSpec.tileAction = tileAction;
        tileRenderSpec.rtl = z3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The tile is attached first, so the overlay added below comes after it within the scope.
        componentScope.attach(tileRenderSpec, null, 1);
        // When the flag is false, only the tile is attached.
        if (this.$shouldShowGtmOverlay) {
            TileConfig tileConfig2 = this.$tileConfig;
            CardStackLayoutParams cardStackLayoutParams2 = this.$tileLayout;
            ComponentBox componentBox2 = this.$consumptionPressableStyle;
            GestureDetector2 gestureDetector2 = this.$currentUpsell;
            AnimationConfig2 animationConfig2 = this.$gtmAnimationConfig;
            Function0 function0 = this.$onGtmExitBegin;
            Function0 function02 = this.$onGtmComplete;
            // These checks cover only the overlay's required inputs; the two callbacks are not
            // checked and may be null.
            TraceUtils.checkFourNotNull(tileConfig2, cardStackLayoutParams2, componentBox2, gestureDetector2);
            Preconditions2.requireNonNullValue(animationConfig2);
            GtmOverlaySpec gtmOverlaySpec = new GtmOverlaySpec();
            gtmOverlaySpec.tileConfig = tileConfig2;
            gtmOverlaySpec.tileLayout = cardStackLayoutParams2;
            gtmOverlaySpec.pressableStyle = componentBox2;
            gtmOverlaySpec.upsell = gestureDetector2;
            gtmOverlaySpec.animationConfig = animationConfig2;
            gtmOverlaySpec.onExitBegin = function0;
            gtmOverlaySpec.onComplete = function02;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The overlay uses index 2 so that it stays distinct from the tile attached with index
            // 1.
            componentScope.attach(gtmOverlaySpec, null, 2);
        }
        return Unit.INSTANCE;
    }
}
