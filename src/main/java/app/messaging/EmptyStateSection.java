/*
 * Renders an empty-state block: a box of medium width that holds a wrapped column of a headline
 * and the caller's body text, followed by a toggle-style button. The body field goes straight into
 * the second text component. Taps on the toggle reach this component through IndexedLambda with
 * index 18.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class EmptyStateSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onClick;
    public String body;

    @Override
    public Component2 render(ComponentContext3 context) {
        BaseStyle createBaseStyle = DrawableFactory.getBaseStyleOf(context, 0);
        // Only the outermost box gets the fixed medium width. Inner boxes set their own sizes.
        ComponentBox componentBox = BoxUtils.boxWithWidth(BoxUtils.createBox(createBaseStyle), Dimension2.ofSize(SizeEnum.MEDIUM));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // componentBox2 sizes the text column. It becomes the modifier of the inner result that
        // wraps both text components.
        ComponentBox componentBox2 = BoxUtils.boxWithDimension(createBaseStyle, DimensionHelpers.getLargeDimension(), Dimension2.ofSize(SizeEnum.XLARGE));
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        newArrayList2.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxUtils.boxWithWidth(createBaseStyle, DimensionHelpers.getSmallDimension()), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_3, colorScheme, null, null, StringResolver.getString(context, 2132020657), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        newArrayList2.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, body, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // newArrayList is handed to addAndWrapModifier, so the text result can enter the outer
        // child list here, before the toggle's result is appended below. The wrapped box is then
        // given medium width and height.
        ComponentBox componentBox3 = BoxUtils.boxWithBothSizes(ViewHelpers.addAndWrapModifier(createBaseStyle, new ComponentResult(componentBox2, null, null, null, null, null, null, null, newArrayList2, false), newArrayList), Dimension2.ofSize(SizeEnum.MEDIUM), Dimension2.ofSize(SizeEnum.MEDIUM));
        ArrayList newArrayList3 = CollectionFactory.newArrayList();
        // Index 18 selects which handler on this component runs when the toggle is tapped.
        newArrayList3.add(new ToggleComponent(new ButtonActionSpec(null, null, IndexedLambda.newInstance(this, 18)), null, ButtonVariant.NORMAL, ToggleStyle.DEFAULT, colorScheme, StringResolver.getString(context, 2132020656), null, true));
        // The toggle has its own result, with the sized box as its modifier, so it sits as a
        // sibling after the text block.
        newArrayList.add(new ComponentResult(componentBox3, null, null, null, null, null, null, null, newArrayList3, false));
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, newArrayList, false);
    }
}
