/*
 * Renders one tappable row: an icon followed by a single-line label, whose text comes from the
 * item's string resource. A destructive item shows both the icon and the label in the error
 * colour; any other item uses the primary colour. The row box carries a click behaviour bound to
 * this component, and size limits keep it between a 44dp minimum height and a 180dp maximum width.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IconLabelRowComponent extends BaseComponent {
    public IconLabelItem item;
    public MigColorScheme colorScheme;
    public Function1 onItemClick;

    @Override
    public final Component2 render(ComponentContext3 c) {
        // The alignment from the context is used as the row's cross-axis alignment.
        Alignment3 rowAlignment = DrawableFactory.centerAlignment(c, 0);
        BaseStyle base = ComponentBox.BASE;
        // The click behaviour is attached first and then padded, so the padding is part of the
        // tappable area. The height floor (44dp) and the width cap (180dp) are applied last.
        ComponentBox box = BoxUtils.maxWidth(BoxUtils.minHeight(SpacingFactory.padding(
                BundleReader.attach(DispatchFunction.withBox(base, this, 150), c), SpacingFactory.horizontalPadding(),
                Clock4.verticalSpacing()), Clock4.dp(44.0F)), Clock4.dp(180.0F));
        ArrayList children = CollectionFactory.newArrayList();
        MigColorScheme scheme = colorScheme;
        IconLabelItem labelItem = item;
        IconType icon = labelItem.icon;
        IconSize iconSize = IconSize.SIZE_32;
        TextColor textColor;
        // The chosen colour is shared by the icon and the label, so a destructive row is tinted as
        // a whole.
        if (labelItem.destructive) {
            textColor = TextColor.ERROR;
        } else {
            textColor = TextColor.PRIMARY;
        }
        children.add(UiHelpers.icon(icon, iconSize, null, textColor, scheme));
        String label = StringResources2.getString(c, labelItem.labelRes);
        TextStyle2 labelStyle = TextStyle2.LABEL;
        // The start padding separates the label from the icon.
        ComponentBox labelBox = BoxUtils.paddingStart(base, ViewHelpers2.defaultPadding());
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment top = VerticalAlignment.TOP;
        // The label is limited to one line and truncated at its end.
        children.add(new TextComponent(alignment, truncateAt, fontStyle, null, labelBox, null, top, textColor, null,
                labelStyle, scheme, null, null, label, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true,
                false, true, false, false, false, false));
        return new ColumnComponent(box, null, null, null, null, rowAlignment, null, null, null, children, false);
    }
}
