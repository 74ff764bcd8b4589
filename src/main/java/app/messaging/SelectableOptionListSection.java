/*
 * Renders a vertically padded list headed by a HEADLINE_2 title, with one row for each entry of
 * SelectableOption.OPTIONS in that collection's iteration order. Each row has a growing label from
 * OptionLabels. An accent checkmark is added only to the row whose option is the same object as
 * selectedOption. Row clicks are wrapped with their option and index 2, so they come back to this
 * component carrying the tapped option; onSelect is never read here.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectableOptionListSection extends BaseComponent {
    public SelectableOption selectedOption;
    public MigColorScheme colorScheme;
    public Function1 onSelect;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle root = DrawableFactory.getRoot(componentContext, 0);
        ComponentBox paddingVertical = BoxUtils.paddingVertical(root, ViewHelpers2Kt.getSmallDimension());
        ArrayList newList = CollectionFactory.newList();
        String title = StringResources2.getString(componentContext, 2132025870);
        MigColorScheme scheme = colorScheme;
        // The title is padded LARGE horizontally and MEDIUM vertically, independently of the rows
        // below it.
        ComponentBox titlePadding = BoxUtils.paddingHorizontalVertical(root, Dimension2.of(SizeEnum.LARGE), Dimension2.of(SizeEnum.MEDIUM));
        newList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_SPAN, null, titlePadding, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_2, scheme, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        for (SelectableOption selectableOption : (Iterable<SelectableOption>) SelectableOption.OPTIONS) {
            // Each row box gets medium and large sized padding, and is then wrapped so a click
            // reports this exact option.
            ComponentBox optionBox = OptionClickWrapper.wrap(ViewHelpers2.sizedPadding(root, SizeEnum.MEDIUM, SizeEnum.LARGE.toDimension()), selectableOption, this, 2);
            ArrayList children = CollectionFactory.newList();
            String label = OptionLabels.get(componentContext, selectableOption);
            MigColorScheme optionScheme = colorScheme;
            // The flex weight of 1.0 lets the label take the free space in the row, beside any
            // checkmark.
            ComponentBox labelBox = LayoutStyles.flex(root, null, 1.0f, null, null);
            children.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_SPAN, null, labelBox, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.LABEL, optionScheme, null, null, label, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            // The match uses reference equality, so selectedOption must be the same instance held
            // in OPTIONS; a null selectedOption marks no row.
            if (selectableOption == this.selectedOption) {
                children.add(UiHelpers.createIcon(IconType.CHECKMARK, IconSize.SIZE_24, null, ColorRole.ACCENT, optionScheme));
            }
            // CENTER alignment lines up the label and the optional checkmark inside each row.
            newList.add(new ColumnComponent(optionBox, null, null, null, null, Alignment3.CENTER, null, null, null, children, false));
        }
        return new ComponentResult(paddingVertical, null, null, null, null, null, null, null, newList, false);
    }
}
