/*
 * Builds the content of the curation card area inside a component scope. When a person is current,
 * it adds up to two background layers sized to the card height, each scaled down and inset by its
 * depth. It then adds a card whose X and Y scale both follow the shared card-scale value and whose
 * content comes from CurationPersonCardBuilder. With no current person, it adds a card whose alpha
 * follows the recap alpha and whose content comes from FriendsDeckBuilder. The state holders are
 * handed to the child builders unchanged, so the children read and write the same state as the
 * host.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.ValueHolder;
import kotlin.collections.EmptyList;

/**
 * One-argument function run with a ComponentScope. Every captured value is final and is only read
 * during invoke.
 */
public final class CurationCardStackRenderer extends MessagingRouterErrorType implements Function1 {
    /**
     * Null picks the recap branch instead of the person card and the stacked layers.
     */
    public final CurationPerson $currentPerson;
    /**
     * Only three cases matter here: zero or less, exactly one, and two or more, because at most
     * two layers are drawn.
     */
    public final int $remainingBehindFront;
    /**
     * Height shared by the stacked layers and the front card, and passed on to the child builders.
     */
    public final float $cardHeightDp;
    public final ValueHolder $cardScale;
    public final ValueHolder $recapAlpha;
    public final CurationRecapHost this$0;
    public final ValueHolder $cardScrimAlpha;
    public final float $actionButtonHeightDp;
    public final float $skipHeightDp;
    public final MutableStateHolder $selectedPeople;
    public final MutableStateHolder $isTransitioning;
    public final StateHolder $activeAnimation;
    public final StateHolder $activePeopleToken;
    public final Object $peopleToken;
    public final boolean $isLastPerson;
    public final MutableStateHolder $currentIndex;
    public final MutableStateHolder $showLessCount;
    public final Drawable $recapIllustration;

    public CurationCardStackRenderer(Drawable drawable, ValueHolder cardScale, ValueHolder recapAlpha, ValueHolder cardScrimAlpha, StateHolder activeAnimation, StateHolder activePeopleToken, MutableStateHolder selectedPeople, MutableStateHolder isTransitioning, MutableStateHolder currentIndex, MutableStateHolder showLessCount, CurationRecapHost curationRecapHost, CurationPerson curationPerson, Object peopleToken, float cardHeightDp, float actionButtonHeightDp, float skipHeightDp, int remainingBehindFront, boolean isLastPerson) {
        super(1);
        this.$currentPerson = curationPerson;
        this.$remainingBehindFront = remainingBehindFront;
        this.$cardHeightDp = cardHeightDp;
        this.$cardScale = cardScale;
        this.$recapAlpha = recapAlpha;
        this.this$0 = curationRecapHost;
        this.$cardScrimAlpha = cardScrimAlpha;
        this.$actionButtonHeightDp = actionButtonHeightDp;
        this.$skipHeightDp = skipHeightDp;
        this.$selectedPeople = selectedPeople;
        this.$isTransitioning = isTransitioning;
        this.$activeAnimation = activeAnimation;
        this.$activePeopleToken = activePeopleToken;
        this.$peopleToken = peopleToken;
        this.$isLastPerson = isLastPerson;
        this.$currentIndex = currentIndex;
        this.$showLessCount = showLessCount;
        this.$recapIllustration = drawable;
    }

    @Override
    public Object invoke(Object obj) {
        // The scope's item list gets every layer and card added below, in the order they are
        // added.
        ComponentScope componentScope = (ComponentScope) obj;
        Checks.checkParameter(componentScope, 0);
        ComponentBox style;
        MessagingRouterErrorType content;
        if (this.$currentPerson != null) {
            // Layers peeking out behind the front card, deepest first.
            int i = this.$remainingBehindFront;
            List list;
            // A count of zero or less leaves no people behind the front card, so no layers are
            // drawn.
            if (i <= 0) {
                list = EmptyList.INSTANCE;
            } else if (i == 1) {
                StackedCardLayer layer = new StackedCardLayer();
                layer.count = 1;
                layer.scale = 0.55f;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list = Collections.singletonList(layer);
            } else {
                StackedCardLayer[] layers = new StackedCardLayer[2];
                StackedCardLayer layer2 = new StackedCardLayer();
                layer2.count = 2;
                layer2.scale = 0.25f;
                layers[0] = layer2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                StackedCardLayer layer3 = new StackedCardLayer();
                layer3.count = 1;
                layer3.scale = 0.55f;
                layers[1] = layer3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list = Arrays.asList(layers);
            }
            CurationRecapHost curationRecapHost = this.this$0;
            float f = this.$cardHeightDp;
            for (StackedCardLayer layer4 : (List<StackedCardLayer>) list) {
                int count = layer4.count;
                float scale = layer4.scale;
                MigColorScheme migColorScheme = curationRecapHost.colorScheme;
                // Each layer starts as an empty box of the card height, filled with the scheme's
                // stack background color.
                ComponentBox layerStyle = ViewHelpers.applySchemeColor(StyleHelpers.withHeight(ComponentBox.EMPTY, f), ColorDefaults.STACK_BACKGROUND, migColorScheme);
                ContentDefaults contentDefaults = ContentDefaultsHolder.INSTANCE;
                // The layer is not touchable, so touches go to the front card rather than to the
                // layers behind it.
                ComponentBox scaledStyle = SpacingOps.fillWidth(StyleOps.withTouchable(StyleOps.withScale(DrawableFactory.withDefaultLayout(ModifierFactory2.withPadding(layerStyle, SpacingFactory.getDefaultSpacing())), scale), false));
                // Insets grow with depth: count × 8 on top and count × 10 on each side. Depth 1
                // gives 8 and 10; depth 2 gives 16 and 20.
                long topOffset = DrawableFactory.toLongDp(count * 8);
                long sideOffset = DrawableFactory.toLongDp(count * 10);
                // Only start, top and end get padding, so the layers stay aligned at the bottom
                // while their tops and sides step inward.
                ComponentBox offsetStyle = SpacingOps.withPaddingStartTopEnd(scaledStyle, Dimension2.of(sideOffset), Dimension2.of(topOffset), Dimension2.of(sideOffset));
                ArrayList children = CollectionFactory.newArrayList();
                // Each layer is appended as a box with no children.
                ViewHelpers.logListSize(new BoxLayoutItem(offsetStyle, null, null, null, null, null, null, null, children, false), componentScope, null, componentScope.items);
            }
            // Both scale axes bind to the same card-scale value, so the front card scales evenly.
            ComponentBox base = StyleHelpers.withHeight(DrawableFactory.createBase(), this.$cardHeightDp);
            ComponentBox scaledX = AnimatorFactory.bindScaleX(this.$cardScale, base);
            style = AnimatorFactory.bindScaleY(this.$cardScale, scaledX);
            // The person card builder gets every piece of shared state, so its listeners can move
            // to the next person or to the recap.
            content = new CurationPersonCardBuilder(this.$cardScrimAlpha, this.$cardScale, this.$recapAlpha, this.$activeAnimation, this.$activePeopleToken, this.$selectedPeople, this.$isTransitioning, this.$currentIndex, this.$showLessCount, this.this$0, this.$currentPerson, this.$peopleToken, this.$cardHeightDp, this.$actionButtonHeightDp, this.$skipHeightDp, this.$isLastPerson);
        } else {
            // The recap card does not use card scale. Only its alpha is animated, through the
            // recap alpha.
            ComponentBox base2 = StyleHelpers.withHeight(DrawableFactory.createBase(), this.$cardHeightDp);
            style = AnimatorFactory.bindAlpha(this.$recapAlpha, base2);
            content = new FriendsDeckBuilder(this.$recapIllustration, this.$selectedPeople, this.$showLessCount, this.this$0, this.$cardHeightDp);
        }
        // The chosen builder becomes the card's content function. The card is appended after any
        // layers, so it follows them in the item list.
        Function1 function = (Function1) content;
        ViewHelpers.logListSize(new CardLayoutItem(style, null, null, function), componentScope, null, componentScope.items);
        return Unit.INSTANCE;
    }
}
