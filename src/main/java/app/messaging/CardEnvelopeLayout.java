/*
 * Builds the card envelope for a component scope: a background box sized by the envelope width and
 * the media size of the spec's mediaSpec, plus a CardContentRenderer made from the captured style,
 * containers, text and colour. Both go into one CardLayoutItem that is added to the scope, and the
 * call returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardEnvelopeLayout extends LambdaBase implements Function1 {
    public final int $envelopeWidth;
    public final GtmOverlaySpec this$0;
    public final int $imageSize;
    public final float $density;
    public final ViewHolderA $firstContainerRef;
    public final ComponentBox $frontVisualStyle;
    public final ViewHolderA $secondContainerRef;
    public final int $textColor;
    public final boolean $isDefaultCard;
    public final String $serverText;

    /**
     * The arity passed to LambdaBase is 1, matching the single ComponentScope argument that invoke
     * casts.
     */
    public CardEnvelopeLayout(final ComponentBox frontVisualStyle, final ViewHolderA firstContainerRef, final ViewHolderA secondContainerRef, final GtmOverlaySpec spec, final String serverText, final float density, final int envelopeWidth, final int imageSize, final int textColor, final boolean isDefaultCard) {
        super(1);
        this.$envelopeWidth = envelopeWidth;
        this.this$0 = spec;
        this.$imageSize = imageSize;
        this.$density = density;
        this.$firstContainerRef = firstContainerRef;
        this.$frontVisualStyle = frontVisualStyle;
        this.$secondContainerRef = secondContainerRef;
        this.$textColor = textColor;
        this.$isDefaultCard = isDefaultCard;
        this.$serverText = serverText;
    }

    @Override
    public Object invoke(final Object o) {
        final ComponentScope componentScope = (ComponentScope) o;
        // The steps run innermost first: base style at index 0, then the envelope width, then
        // bounds from MediaSizer, then the background with the false flag.
        final ComponentBox applyBackground = BackgroundBuilder.applyBackground(BoxUtils.withBounds(UiUtils.applyIntDimension(DrawableFactory.getBaseStyle(componentScope, 0), this.$envelopeWidth),
                MediaSizer.computeMediaSize(componentScope, this.this$0.mediaSpec)), false);
        final CardContentRenderer renderer = new CardContentRenderer(this.$frontVisualStyle, this.$firstContainerRef, this.$secondContainerRef,
                this.this$0, this.$serverText, this.$density, this.$imageSize, this.$textColor, this.$isDefaultCard);
        // The item keeps only the box and the renderer; its other slots and the trailing argument
        // are null.
        AudienceStoreAccessor.addCardItem(new CardLayoutItem(applyBackground, null, null, renderer), componentScope, null);
        return Unit.INSTANCE;
    }
}
