/*
 * Renders a vertical list with one radio-style row per entry of the MarketplaceMessageStates list,
 * in that list's order. Each row's label is picked from three string resources by the entry's
 * checked ordinal. The row gets the RadioButton role, a checkable state and a content description
 * equal to the label. It is then decorated with the entry and this component. The row whose entry
 * matches selectedOption also shows an accent checkmark after its text.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RadioListComponent extends BaseComponent {
    public Function1 onSelect;
    public MigColorScheme colorScheme;
    public FilterType selectedOption;
    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle baseStyle = DrawableFactory.getBaseStyle(c, 0);
        ComponentBox listBox = BoxUtils.paddingVertical(baseStyle, ViewHelpers2Kt.getSmallDimension());
        ArrayList newArrayList = CollectionFactory.newList();
        for (FilterType messageState : (List<FilterType>) MarketplaceMessageStates.marketplaceMessageStates) {
            // An ordinal of 17 gives resource 2132027798 and 18 gives 2132027749. Any other
            // ordinal, for example 3, falls through to 2132027763.
            int iOrdinalChecked = IteratorUtil.ordinalChecked(messageState, 0);
            int i;
            if (iOrdinalChecked != 17) {
                i = iOrdinalChecked != 18 ? 2132027763 : 2132027749;
            } else {
                i = 2132027798;
            }
            String string = StringResolver.getString(c, i);
            // Selection is decided per entry against selectedOption. If no entry matches, no row
            // is checked or shows the checkmark.
            boolean zIsSelected = CollectionFactory.isSelected(messageState, this.selectedOption);
            Alignment3 alignment3 = Alignment3.CENTER;
            // The role string and checkable flag expose radio semantics to accessibility services.
            // The content description reuses the visible label, so both always agree.
            ComponentBox rowBox = SwitchLambda.decorate(LayoutSize.contentDescription(BackgroundBuilder.checkable(LayoutSize.role(BoxUtils.paddingHorizontalVertical(baseStyle, SpacingFactory.getZeroSpacing(), SpacingFactory.getDefaultSpacing()), "android.widget.RadioButton"), zIsSelected), string), messageState, this, 14);
            ArrayList newArrayList2 = CollectionFactory.newList();
            TextStyle2 textStyle2 = TextStyle2.BODY_1;
            TextColor textColor = TextColor.PRIMARY;
            // A weight of 1 in the text box lets the label take the remaining row space ahead of
            // the checkmark.
            ComponentBox textBox = BoxBuilder.buildText(baseStyle, null, 1.0f, null, null);
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            newArrayList2.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, textBox, null, verticalAlignment, textColor, null, textStyle2, this.colorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            if (zIsSelected) {
                newArrayList2.add(UiHelpers.createCenterInsideImage(IconType.CHECKMARK, IconSize.SIZE_24, null, ColorRole.ACCENT, this.colorScheme));
            }
            newArrayList.add(new ColumnComponent(rowBox, null, null, null, null, alignment3, null, null, null, newArrayList2, false));
        }
        // Rows are stacked in a box with small vertical padding, built on the same base style as
        // each row.
        return new ComponentResult(listBox, null, null, null, null, null, null, null, newArrayList, false);
    }
}
