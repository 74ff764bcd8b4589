/*
 * Renders a full-width header strip with a top border and a single floating action button centered
 * inside it. The nesting is an outer column with a background flag, then a bordered box, then a
 * centered column, then the button. onClick is checked and then handed to the button.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ImageHeaderSection extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.createStyle(componentContext, 0);
        ComponentBox args = BoxUtils.fillWidth(BackgroundBuilder.withBackgroundFlag(style, true));
        ArrayList arrayList = CollectionFactory.newArrayList();
        ComponentBox headerBox = BoxUtils.fillWidth(style);
        // j (cornerRadius) sets both the horizontal-top padding and the extra applySpacingC
        // spacing, so the two stay equal.
        long j = Clock4.cornerRadius();
        headerBox = SpacingFactory.applySpacingC(BoxUtils.paddingHorizontalTop(headerBox, SpacingFactory.getDefaultSize(), Dimension2.ofPx(j)), j);
        BorderDrawableBuilder borderBuilder = BorderDrawable.create(componentContext.componentContext);
        BorderPosition position = BorderPosition.TOP;
        borderBuilder.setWidth(position, 1.0f);
        // The same TOP position is passed to setWidth and here, so the width and the COLOR_2G
        // color apply to one edge.
        ComponentBox borderedBox = AnimationFinisher.applyBorder(borderBuilder, headerBox, position, ColorResolver3.resolveBoxed(componentContext, ColorToken.COLOR_2G, null));
        ArrayList arrayList3 = CollectionFactory.newArrayList();
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        Float valueOf = ThreadViewHelper.zeroFloat();
        ComponentBox columnBox = BoxBuilder.buildWith(BoxUtils.fillWidth(style), null, null, valueOf, null);
        ArrayList arrayList4 = CollectionFactory.newArrayList();
        Function0 function0 = this.onClick;
        // The button's box is padded on all sides and gets the same zero float as the column box,
        // then is stored in the button as extraContent.
        ComponentBox buttonBox = BoxBuilder.buildWith(BoxUtils.paddingAll(style, SpacingFactory.getDefaultPadding()), null, null, valueOf, null);
        Preconditions2.checkArgument(function0, 1);
        FloatingActionButtonStub button = new FloatingActionButtonStub();
        button.onClick = function0;
        button.extraContent = buttonBox;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList4.add(button);
        arrayList3.add(new ColumnComponent(columnBox, null, null, null, alignment3, null, alignment2, null, null, arrayList4, false));
        arrayList.add(new ComponentResult(borderedBox, null, null, null, null, null, null, null, arrayList3, false));
        return new ColumnComponent(args, null, null, null, null, null, null, null, null, arrayList, false);
    }
}
