/*
 * Turns a LatexModel into an ImageCardModel each time it is invoked. It sizes an empty box from
 * the precalculated float width and height, then adds the content description. It builds an image
 * source for latex.url, adding the pixel width and height as extras. The source is packaged with a
 * tint filter, an ImageClickHandler built from componentContext and didImageLoadFail, and the
 * zero-rated text fallback. The float pair sizes the layout, while the pixel pair travels only in
 * the image request extras.
 */
package app.messaging;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LatexImageBuilder extends LambdaBase implements Function1 {
    public final int calculatedWidthPx;
    public final int calculatedHeightPx;
    public final float calculatedWidth;
    public final float calculatedHeight;
    public final LatexModel latex;
    public final TextComponent2 zeroRatedTextFallback;
    public final String latexContentDescription;
    public final Map imageSourceExtras;
    public final int contentColor;
    public final boolean useZeroRatedTextFallback;
    public final String zeroRatedFallbackActionLabel;
    public final ComponentContext3 componentContext;
    public final MutableStateHolder2 didImageLoadFail;

    public LatexImageBuilder(
            ComponentContext3 componentContext3,
            MutableStateHolder2 didImageLoadFail,
            LatexModel latex,
            TextComponent2 zeroRatedTextFallback,
            String latexContentDescription,
            String zeroRatedFallbackActionLabel,
            Map imageSourceExtras,
            float calculatedWidth,
            float calculatedHeight,
            int calculatedWidthPx,
            int calculatedHeightPx,
            int contentColor,
            boolean useZeroRatedTextFallback) {
        this.calculatedWidth = calculatedWidth;
        this.calculatedHeight = calculatedHeight;
        this.latexContentDescription = latexContentDescription;
        this.latex = latex;
        this.imageSourceExtras = imageSourceExtras;
        this.calculatedWidthPx = calculatedWidthPx;
        this.calculatedHeightPx = calculatedHeightPx;
        this.contentColor = contentColor;
        this.zeroRatedTextFallback = zeroRatedTextFallback;
        this.useZeroRatedTextFallback = useZeroRatedTextFallback;
        this.zeroRatedFallbackActionLabel = zeroRatedFallbackActionLabel;
        this.componentContext = componentContext3;
        this.didImageLoadFail = didImageLoadFail;
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Each step wraps the previous box: width first, then height, then the content
        // description. p1 is passed to emptyBoxOf with no cast or check.
        ComponentBox componentBox = ComponentFactory2.applyFloatDimension(DrawableFactory.emptyBoxOf(p1, 0), calculatedWidth);

        ComponentBox componentBox2 = SpacingFactory.withHeight(componentBox, calculatedHeight);
        ComponentBox componentBox3 = LayoutSize.contentDescription(componentBox2, latexContentDescription);

        // The caller's extras are merged with the two size keys. For example, 300 by 120 pixels
        // adds meta_ai_max_width 300 and meta_ai_max_height 120.
        Map mergedExtras = MapFactory2.merge(imageSourceExtras,
                MapFactory2.mapOf(Pair2.create("meta_ai_max_width", calculatedWidthPx),
                        Pair2.create("meta_ai_max_height", calculatedHeightPx)));
        ImageSource imageSource = ImageSourceFactory2.create(latex.url, mergedExtras);

        MediaKind mediaKind = MediaKind.PHOTO;
        ComponentContext3 componentContext3 = componentContext;
        MutableStateHolder2 dispatcher5 = didImageLoadFail;
        // didImageLoadFail is shared with the handler rather than copied, so any change the
        // handler makes to it is visible to other holders of the same state object.
        ImageClickHandler imageClickHandler = new ImageClickHandler(componentContext3, dispatcher5);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        String altText = latex.altText;
        int mathColor = contentColor;
        // SRC_IN keeps the image's alpha but replaces its colour with contentColor, so every
        // visible pixel of the formula takes that one colour.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(mathColor, PorterDuff.Mode.SRC_IN);
        TextComponent2 textComponent2 = zeroRatedTextFallback;
        boolean zeroRatedFallback = useZeroRatedTextFallback;
        String string = zeroRatedFallbackActionLabel;

        // Apart from the values computed above, every argument is a literal and is the same for
        // every card. Only the final zero-rated flag, the fallback text and the action label vary
        // between instances.
        return new ImageCardModel(
                colorFilter,
                null,
                scaleType,
                imageClickHandler,
                null,
                imageSource,
                textComponent2,
                componentBox3,
                mediaKind,
                string,
                null,
                altText,
                null,
                0,
                true,
                false,
                true,
                false,
                zeroRatedFallback
        );
    }

}
