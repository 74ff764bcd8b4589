/*
 * Renders a preview card: a 56-dp square rounded image beside a flexible column of title, subtitle
 * and footer text, on a rounded surface-coloured background. The radii are Clock4 values converted
 * through the resources, and the background colour comes from colorPalette. previewModel and
 * colorPalette must be set before render, because they are used without null checks.
 */
package app.messaging;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;

public final class ComposerPreviewComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("MetaAiComposerPreviewComponent");
    public ColorResolver colorPalette;
    public ComposerPreviewModel previewModel;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        long imageRadius = Clock4.imageCornerRadius();
        ComponentContext2 componentContext2 = componentContext4.androidContext;
        ResourceResolver resources = componentContext2.resources;
        // The image corner radius is converted with resolveIndexedLong using index 1, the same
        // conversion used for the card radius below.
        float imageRadiusPx = ViewHelpers.resolveIndexedLong(resources, 1, imageRadius);
        ImageOptions2 imageOptions2 = AnimationFinisher.buildRounded(ImageOptions2.newBuilder(), imageRadiusPx);
        IconBuilder3 builder = IconComponent3.createInstance(componentContext2);
        ComposerPreviewModel composerPreviewModel = this.previewModel;
        builder.imageUri(composerPreviewModel.imageUri);
        builder.widthDp(56.0f);
        builder.heightDp(56.0f);
        BaseStyle empty = ComponentBox.EMPTY;
        // The image gets zero flex from ThreadViewHelper.zeroFloat(), while the text column below gets
        // flex 1.0.
        StyleApplier.apply(builder, BoxBuilder.wrap(BoxBuilder.flex(empty, null, null, ThreadViewHelper.zeroFloat(), null)));
        builder.enabled(true);
        builder.imageOptions(imageOptions2);
        // An aspect ratio of 1.0 matches the equal 56-dp width and height set above.
        builder.aspectRatio(1.0f);
        builder.callerContext(callerContext);
        IconComponent3 image = UiFactory.unwrapRef(builder);
        float cornerRadius = ViewHelpers.resolveIndexedLong(resources, 1, Clock4.cardCornerRadius());
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners.
        // Filling all eight with one radius gives even rounding.
        float[] fArr = new float[8];
        for (int i = 0; i < 8; i++) {
            fArr[i] = cornerRadius;
        }
        // Null inset and inner radii make the shape a solid rounded rectangle.
        shapeDrawable.setShape(new RoundRectShape(fArr, null, null));
        shapeDrawable.getPaint().setColor(this.colorPalette.resolveColor(LazyMode.SURFACE));
        ComponentBox backgroundBox = BackgroundBuilder.backgroundDrawable(shapeDrawable, empty);
        long spacing = Clock4.spacingMedium();
        // The medium spacing pads three sides and is also one of the minimum sizes, with
        // Clock4.cardExtent() as the other.
        ComponentBox rootBox = AnimationFinisher.minSize(BoxUtils.paddingTriple(backgroundBox,
                Dimension2.fromLong(spacing), Dimension2.fromLong(spacing), Dimension2.fromLong(spacing)), spacing,
                Clock4.cardExtent());
        ArrayList children = ProviderFactory.listOf(image);
        Alignment3 alignment3 = Alignment3.FLEX_START;
        Alignment2 alignment2 = Alignment2.CENTER;
        // The text column takes flex 1.0, gets 20.0 of end padding and clips to its outline.
        ComponentBox textBox = BackgroundBuilder.clipToOutline(BoxUtils.paddingEnd(
                BoxBuilder.flex(SpacingFactory.withLongPadding(empty, spacing), null, null, 1.0f, null), 20.0f), true);
        ArrayList texts = CollectionFactory.newArrayList();
        String title = composerPreviewModel.title;
        // A null title, subtitle or footer each becomes an empty string, so all three text rows
        // are always created.
        String titleText = title == null ? "" : title;
        Integer regular = LazyMode.REGULAR;
        Integer primary = LazyMode.PRIMARY;
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        // Title uses primary colour at regular size, subtitle secondary at regular size, footer
        // tertiary at small size. All three end with 1 and true.
        texts.add(new PreviewTextComponent(null, textAlignment, titleText, primary, regular, 1, true));
        String subtitle = composerPreviewModel.subtitle;
        String subtitleText = subtitle == null ? "" : subtitle;
        Integer secondary = LazyMode.SECONDARY;
        texts.add(new PreviewTextComponent(null, textAlignment, subtitleText, secondary, regular, 1, true));
        String footer = composerPreviewModel.footer;
        String footerText = footer != null ? footer : "";
        Integer small = LazyMode.SMALL;
        Integer tertiary = LazyMode.TERTIARY;
        texts.add(new PreviewTextComponent(null, textAlignment, footerText, tertiary, small, 1, true));
        // The column section is aligned FLEX_START on one axis and CENTER on the other.
        children.add(new Section(textBox, null, null, null, alignment3, alignment2, null, null, texts, false));
        // The children are the image and then the text column, in that order.
        return new StackSection(rootBox, null, null, null, null, null, null, null, null, children, false);
    }
}
