/*
 * Renders a row with a phone icon in a grey rounded container beside a column of two text lines, a
 * primary emphasized line and a secondary line. Each line's maximum line count comes from its own
 * field, and both lines truncate at the end. The row fills the width, is padded and spaced with
 * the MEDIUM size, and takes its justification from DrawableFactory.getSheetState.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TwoLineTextRowComponent extends BaseComponent {
    public int secondaryMaxLines;
    public int primaryMaxLines;
    public MigColorScheme colorScheme;
    public String secondaryText;
    public String primaryText;

    @Override
    public Component render(ComponentContext4 c) {
        Alignment3 justify = DrawableFactory.getSheetState(c, 0);
        SheetKey2 size = SheetKey2.MEDIUM;
        Dimension2 spacing = Dimension2.of(size);
        Modifier empty = Modifier.Companion;
        // The same MEDIUM size supplies the spacing between children and both padding values.
        Modifier rowModifier = LayoutModifiers.padding(LayoutModifiers.fillWidth(empty), Dimension2.of(size),
                Dimension2.of(size));
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        IconType icon = IconType.PHONE;
        IconSize iconSize = IconSize.SIZE_24;
        AlignmentDefaults iconColor = AlignmentDefaults.ALWAYS_WHITE;
        // The icon container is built inside out: fixed size, inner padding, flex settings, grey
        // background, then rounded corners. The icon itself is drawn white.
        newArrayList.add(ComponentFactory2.createFlaggedBuilder(icon, iconSize,
                UiHelpers3.rounded(ModifierUtil.withBackground(FlexLayout.flex(ComponentFactory2.withPadding(
                        LayoutFactory.withSize(empty, Dimens.iconContainerSize()), Dimens.iconPadding()),
                        null, null, 0.0F, null),
                        TintColor.TINT_GREY, scheme)), iconColor, scheme));
        Float weight = 1.0F;
        // 1.0 is passed for two of the text column's flex parameters, while the icon container
        // passes 0.0 in another slot.
        Modifier textColumnModifier = FlexLayout.flex(empty, null, weight, weight, null);
        ArrayList newArrayList2 = CollectionUtils2.newArrayList();
        String primary = this.primaryText;
        TextStyle2 primaryStyle = TextStyle2.BODY_1_EMPHASIZED;
        TextColor primaryColor = TextColor.PRIMARY;
        // primaryMaxLines goes into the line-limit slot; for example, a value of 1 keeps the
        // primary text to one line truncated at the end.
        int primaryLines = this.primaryMaxLines;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultAction = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        newArrayList2.add(new TextComponent(alignment, truncateAt, defaultAction, null, null, null, verticalAlignment,
                primaryColor, null, primaryStyle, scheme, null, null, primary, null, null, 1.0F, 0.0F,
                Float.MAX_VALUE, primaryLines, 0, -1, true, false, true, false, false, false, false));
        String secondary = this.secondaryText;
        TextStyle2 secondaryStyle = TextStyle2.BODY_2;
        TextColor secondaryColor = TextColor.SECONDARY;
        // secondaryMaxLines limits the second line in the same way.
        int secondaryLines = this.secondaryMaxLines;
        newArrayList2.add(new TextComponent(alignment, truncateAt, defaultAction, null, null, null, verticalAlignment,
                secondaryColor, null, secondaryStyle, scheme, null, null, secondary, null, null, 1.0F, 0.0F,
                Float.MAX_VALUE, secondaryLines, 0, -1, true, false, true, false, false, false, false));
        // Grouping both text lines in one Section leaves the row with exactly two children: the
        // icon and this text column.
        newArrayList.add(new Section(textColumnModifier, null, null, null, null, null, null, null, newArrayList2, false));
        return new ColumnComponent(rowModifier, spacing, null, null, null, justify, null, null, null, newArrayList,
                false);
    }
}
