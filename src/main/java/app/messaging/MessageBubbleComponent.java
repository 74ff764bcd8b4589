/*
 * Renders one message as a vertical block in this order: a header text from A01, then a row
 * holding an image from A02 and a rounded bubble with body text from A00, then a footer text from
 * A03, then a thin full-width divider. The header, footer and divider share one 42 dp start
 * offset, so they line up. message must be set before render, and its fields are read through one
 * local reference.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.meta.metaai.psi.model.MetaAiPsiMessageModel;

import java.util.ArrayList;

public final class MessageBubbleComponent extends BaseComponent {
    public MetaAiPsiMessageModel message;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.createStyle(componentContext, 0);
        // j (avatarPadding) is the outer top padding and is used again in the divider's merged
        // spacing.
        long j = Clock4.avatarPadding();
        ComponentBox paddedBox = BoxUtils.fillWidth(BoxUtils.paddingTop(style, Dimension2.ofPx(j)));
        long messageSpacing = Clock4.messageSpacing();
        ComponentBox args = SpacingFactory.applySpacingA(paddedBox, messageSpacing);
        ArrayList arrayList = CollectionFactory.newArrayList();

        ComponentBox contentBox = BoxBuilder.buildWith(style, null, ProviderFactory.createProvider(), null, null);
        ArrayList arrayList3 = CollectionFactory.newArrayList();
        MetaAiPsiMessageModel metaAiPsiMessageModel = message;

        String str = metaAiPsiMessageModel.A01;
        ContentAlignment alignment2 = ContentAlignment.VALUE_0D;
        ColorToken color1 = ColorToken.COLOR_2N;
        long sideSpacing = Clock4.dimensionFromDp(42.0f);
        ComponentBox headerBox = UiHelpers.applyStartLong(style, sideSpacing);
        arrayList3.add(new TextComponent2(null, headerBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, color1, alignment2, BoundingBox.INSTANCE, str, null, null, null, null, 1, 0, 0, false, false, false, false));

        ArrayList arrayList4 = CollectionFactory.newArrayList();
        ImageSource source = ImageSourceFactory2.create(metaAiPsiMessageModel.A02, null);
        ComponentBox imageBox = BoxBuilder.buildWith(AnimationFinisher.paddedStyle(style, 28.0f), null, null, 0.0f, null);

        arrayList4.add(new ImageRowItem(source, imageBox, null, null, null));

        // A new GradientDrawable is created on every render. It is colored from COLOR_28 before
        // its corner radius is set.
        GradientDrawable bubbleBackground = UiFactory.createGradientShape(0);
        ColorResolver3.applyColor(bubbleBackground, componentContext, ColorToken.COLOR_28);

        Context androidContext = componentContext.componentContext.androidContext;

        // The context check runs before the display metrics are read on the next line.
        Preconditions2.requireContext(androidContext);

        // The radius is 18 dp converted to pixels by multiplying by density. For example, a
        // density of 3.0 gives 54 px and a density of 2.0 gives 36 px.
        bubbleBackground.setCornerRadius(18.0f * RuntimeHelpers.getDisplayMetrics(androidContext).density);

        String body = metaAiPsiMessageModel.A00;
        // The bubble layers the background drawable, default padding on all sides, a
        // messageSpacing start offset and an 85 percent max width, so long text wraps before it
        // spans the whole row.
        ComponentBox bubbleBox = BoxUtils.maxWidthPercent(UiHelpers.applyStartLong(BoxBuilder.buildBase(BoxUtils.paddingAll(BackgroundBuilder.withDrawable(bubbleBackground, style), SpacingFactory.getDefaultPadding())), messageSpacing), 85.0f);

        arrayList4.add(new TextComponent2(null, bubbleBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2B, ContentAlignment.VALUE_02, BoundingBox.INSTANCE, body, null, null, null, null, 0, 0, 0, false, false, false, false));
        arrayList3.add(new ColumnComponent(style, null, null, null, null, Alignment3.CENTER, null, null, null, arrayList4, false));
        String str4 = metaAiPsiMessageModel.A03;

        ComponentBox footerBox = UiHelpers.applyStartLong(style, sideSpacing);
        arrayList3.add(new TextComponent2(null, footerBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, color1, alignment2, BoundingBox.INSTANCE, str4, null, null, null, null, 1, 0, 0, false, false, false, false));
        // The divider starts from applyIntBitsA with 1, merges sideSpacing with j, fills the width
        // and takes COLOR_3B.
        ComponentBox dividerBox = ColorResolver3.background(componentContext, BoxUtils.fillWidth(
                AnimationFinisher.mergeSpacing(
                        UiFactory.applyIntBitsA(style, 1),
                        sideSpacing,
                        j
                )
        ), ColorToken.COLOR_3B, null);
        ArrayList arrayList5 = CollectionFactory.newArrayList();
        // arrayList5 stays empty, so the divider is a box with no children.
        arrayList3.add(new ComponentResult(dividerBox, null, null, null, null, null, null, null, arrayList5, false));
        arrayList.add(new ComponentResult(contentBox, null, null, null, null, null, null, null, arrayList3, false));
        return new ComponentResult(args, null, null, null, null, null, null, null, arrayList, false);
    }
}
