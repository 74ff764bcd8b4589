/*
 * Renders a clickable rounded tile of size 84 that holds an image over a blended gradient, next to
 * a text label. The image drawable comes from RememberHelpers.remember. Two gradient drawables are
 * created: one for the tile background and one behind the image. Each of these three is produced
 * inside a traced section. The tile box chains size, rounded outline, background gradient, outline
 * clipping and a click handler bound to this component. The row then lays out the image view
 * followed by the label, both centered on the cross axis.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ImageTileSpec extends BaseComponent {
 
    public Function0 drawableProvider;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNonNullAt(componentContext, 0);
        componentContext.startSection(1343423505, 0);
    	Drawable imageDrawable;
        try {
            imageDrawable = (Drawable) RememberHelpers.remember(
            		componentContext, 
            		ScopedLambda.create(componentContext, 22), 
            		new Object[0]
        		);
        } catch (Throwable th) {
            // On failure the open section is closed before the exception is rethrown.
            componentContext.endSection();
            throw th;
        }
        componentContext.endSection();
        componentContext.startSection(1343423506, 0);
        GradientDrawable backgroundGradient;
        try {
        	backgroundGradient = ComponentFactory2.createGradientDrawable(
        			componentContext, 
        			ScopedLambda.create(componentContext, 20), 
        			new Object[0]
    			);
        } catch (Throwable th2) {
            componentContext.endSection();
            throw th2;
        }
        componentContext.startSection(1343423507, 0);
        GradientDrawable blendGradient;
        try {
        	blendGradient = ComponentFactory2.createGradientDrawable(
        			componentContext, 
        			ScopedLambda.create(componentContext, 21), 
        			new Object[0]
    			);
        } catch (Throwable th3) {
            componentContext.endSection();
            throw th3;
        }
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox sizeBox = BoxUtils.wrapBox(UiFactory.withDimension(style, 84));
        // One length value sets both the rounded outline's corners and the image box spacing, so
        // changing it affects both.
        long length = Dimensions.getLength();
        // Clipping wraps the box that already has the rounded outline and the background gradient.
        // The click handler wraps that result, binding clicks to this instance.
        ComponentBox tileBox = ClickHandlerFactory.withClickHandler(
                ViewHelpers.clipToOutline(
                        BackgroundBuilder.withDrawable(backgroundGradient, BoxUtils.withOutline(sizeBox, CornerShapes.rounded(length)))),
                this,
                60);
        ArrayList items = CollectionFactory.newArrayList();
        Float offset = ThreadViewHelper.zeroFloat()();
        // The image box stacks its offsets, spacing, height 60, an offset value and center
        // alignment, with the blend gradient drawn as its background.
        ComponentBox imageBox = BackgroundBuilder.withDrawable(
                blendGradient,
                BoxBuilder.withAlignment(
                        ComponentFactory2.applyLongValue(
                                AnimationFinisher.withHeight(
                                        SpacingHelpers.withSpacing(BoxBuilder.withOffsets(style, null, offset, offset, null), length),
                                        60),
                                Dimensions.getOffset()),
                        crossAlignment));
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // CENTER_CROP scales the drawable uniformly until it covers the whole box, then crops
        // whatever overflows.
        items.add(new ImageViewComponent(imageDrawable, scaleType, imageBox));
        String label = StringResolver.getString(componentContext, 2132029516);
        TextScale textScale = TextScale.LABEL;
        ColorToken colorToken = ColorToken.LABEL;
        ComponentBox labelBox = BoxBuilder.withAlignment(style, crossAlignment);
        TextAlignment textDirection = TextAlignment.TEXT_START;
        VerticalTextAlignment verticalAlignment = VerticalTextAlignment.TOP;
        DefaultConfig config = DefaultConfig.INSTANCE;
        // The label is start-aligned, top-aligned vertically, and uses the label color token and
        // the label text scale.
        items.add(new TextLabel(
        		null, 
        		labelBox, 
        		textDirection, 
        		null, 
        		verticalAlignment, 
        		colorToken, 
        		textScale, 
        		config, 
        		label, 
        		null, 
        		null, 
        		null, 
        		null, 
        		2, 
        		0, 
        		0, 
        		false, 
        		false, 
        		false, 
        		false));
        return new RowComponent(tileBox, null, null, null, null, crossAlignment, null, null, null, items, false);
    }
}
