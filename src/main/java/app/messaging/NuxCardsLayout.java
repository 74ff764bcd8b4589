/*
 * Adds up to three NUX cards to a component scope, intro, "i" and "d", and skips any whose
 * consumed flag is set. The intro card is assembled inline. It is a padded, centred, full-width
 * box whose width comes from the card stack's indexed value for index 0. The intro flyout's
 * animation modifiers are layered on it, and its content is clipped to a squircle path. The other
 * two cards go through CardStackView.createFlyoutComponent with an index derived from
 * currentState. That index chooses their indexed value and whether a shadow is built. Each card is
 * added under its own key with the numbers 2, 1 and 0.
 */
package app.messaging;

import android.graphics.Path;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NuxCardsLayout extends LambdaBase implements Function1 {
    public final boolean $isIntroConsumed;
    public final CardStackView this$0;
    public final FlyoutController $introFlyout;
    public final CachedCardData $cachedData;
    public final boolean $isImageIConsumed;
    public final int $currentState;
    public final FlyoutController $imageIFlyout;
    public final float $density;
    public final boolean $isCardDConsumed;
    public final FlyoutController $cardDFlyout;

    public NuxCardsLayout(final FlyoutController introFlyout, final FlyoutController imageIFlyout, final FlyoutController cardDFlyout, final CachedCardData cachedData, final CardStackView cardStack, final float density, final int currentState, final boolean isIntroConsumed, final boolean isImageIConsumed, final boolean isCardDConsumed) {
        super(1);
        this.$isIntroConsumed = isIntroConsumed;
        this.this$0 = cardStack;
        this.$introFlyout = introFlyout;
        this.$cachedData = cachedData;
        this.$isImageIConsumed = isImageIConsumed;
        this.$currentState = currentState;
        this.$imageIFlyout = imageIFlyout;
        this.$density = density;
        this.$isCardDConsumed = isCardDConsumed;
        this.$cardDFlyout = cardDFlyout;
    }

    @Override
    public Object invoke(final Object o) {
        final ComponentScope componentScope = (ComponentScope) o;
        Preconditions2.requireNonNullAt(componentScope, 0);
        final boolean introConsumed = this.$isIntroConsumed;
        // The value 2 is the card "d" default; the intro block never reads it.
        int cardDIndex = 2;
        if (!introConsumed) {
            final CardStackView cardStack = this.this$0;
            final FlyoutController introFlyout = this.$introFlyout;
            final BaseComponent2C introComponent = this.$cachedData.introComponent;
            // The long returned for index 0 becomes the intro box width through
            // Dimension2.fromLong.
            final long indexedDuration = CardStackView.getIndexedDuration(cardStack, 0);
            final BaseStyle emptyBox = ComponentBox.EMPTY;
            final long paddingValue = cardStack.paddingValue;
            final ComponentBox withLongPair = UiFactory.applyLongPair(emptyBox, paddingValue);
            final Alignment3 center = Alignment3.CENTER;
            // Alignment, full width and the indexed width are applied in that order before the
            // background.
            final ComponentBox applyBackground = BackgroundBuilder.applyBackground(BoxBuilder.withWidth(BoxBuilder.withFullWidth(BoxBuilder.withAlignment(withLongPair, center)), Dimension2.fromLong(indexedDuration)), false);
            // Each animator wraps the previous box, giving translation, rotation, scale, the
            // nested modifier and then fade as the outermost layer.
            final ComponentBox applyTranslation = AnimatorFactory.applyTranslation(introFlyout.translation, applyBackground);
            final ComponentBox applyRotation = AnimatorFactory.applyRotation(introFlyout.rotation, applyTranslation);
            final ComponentBox applyScale = AnimatorFactory.applyScale(introFlyout.scale, applyRotation);
            final ComponentBox applyNestedModifier = ViewHelpers.applyNestedModifier(introFlyout.nested, applyScale);
            final ComponentBox applyFade = AnimatorFactory.applyFade(introFlyout.alpha, applyNestedModifier);
            final Alignment2 center2 = Alignment2.CENTER;
            final ArrayList<BaseComponent2C> list = CollectionFactory.newArrayList();
            // The clip radius and the inner box both reuse the stack's paddingValue, so the clip
            // shape matches the padding of the outer box.
            final Path shapePath = SquircleShapes.createShapePath(componentScope.getSquircleRadius(paddingValue));
            final ComponentBox withLongPair2 = UiFactory.applyLongPair(emptyBox, paddingValue);
            // A missing cached intro component is replaced by a fallback built from the stack's
            // fallbackLabel.
            final BaseComponent2C content = introComponent == null ? FallbackFactory.createFallbackComponent(componentScope, cardStack.fallbackLabel, null, 2132035086) : introComponent;
            list.add(new PathClipComponent(shapePath, content, null, null, withLongPair2, null, false));
            componentScope.addSection(new ComponentResult(applyFade, null, null, null, center, center2, null, null, list, false), "nux_card_intro", 2);
        }
        if (!this.$isImageIConsumed) {
            // The index is 1 when CollectionFactory.isNonZero holds for currentState, otherwise 0.
            final int imageIIndex = CollectionFactory.isNonZero(this.$currentState) ? 1 : 0;
            final CardStackView cardStack2 = this.this$0;
            final FlyoutController imageIFlyout = this.$imageIFlyout;
            final BaseComponent2C imageIComponent = this.$cachedData.imageIComponent;
            final CardImage cardImage = cardStack2.cardImage;
            // When the stack has a cardImage, a fixed constant replaces the indexed value for this
            // index.
            final long indexedDuration2 = cardImage != null ? 9221401712017801216L : CardStackView.getIndexedDuration(cardStack2, imageIIndex);
            final float density = this.$density;
            // A shadow is built only for an index above 0 with showShadow on. At index 0 the
            // shadow argument is null.
            componentScope.addSection(CardStackView.createFlyoutComponent(imageIComponent, (imageIIndex > 0 && cardStack2.showShadow) ? ShadowFactory.DEFAULT.createShadow(density, CollectionFactory.asOptional(cardImage)) : null, componentScope, imageIFlyout, cardStack2, "nux_card_i", indexedDuration2), "nux_card_i", 1);
        }
        if (!this.$isCardDConsumed) {
            // State 0 keeps index 2, state 1 maps to 1, any other state to 0
            final int state = this.$currentState;
            if (state != 0) {
                cardDIndex = 1;
                if (state != 1) {
                    cardDIndex = 0;
                }
            }
            // For example, state 1 gives index 1, and with showShadow on a shadow is built. State
            // 5 gives index 0, which means no shadow.
            final CardStackView cardStack3 = this.this$0;
            final FlyoutController cardDFlyout = this.$cardDFlyout;
            final BaseComponent2C cardDComponent = this.$cachedData.cardDComponent;
            final CardImage cardImage2 = cardStack3.cardImage;
            // This is the same cardImage override used for card "i", so the index then affects
            // only the shadow.
            final long indexedDuration3 = cardImage2 != null ? 9221401712017801216L : CardStackView.getIndexedDuration(cardStack3, cardDIndex);
            final float density2 = this.$density;
            componentScope.addSection(CardStackView.createFlyoutComponent(cardDComponent, (cardDIndex > 0 && cardStack3.showShadow) ? ShadowFactory.DEFAULT.createShadow(density2, CollectionFactory.asOptional(cardImage2)) : null, componentScope, cardDFlyout, cardStack3, "nux_card_d", indexedDuration3), "nux_card_d", 0);
        }
        return Unit.INSTANCE;
    }
}
