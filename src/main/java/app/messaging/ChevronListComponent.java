/*
 * Renders a list of title/subtitle items as tappable rows inside a rounded, clipped card, followed
 * by a secondary footer text. The loop builds each row from a `StringQuadHolder`: text sized to
 * the font scale, a content description, and a chevron whose direction follows the layout
 * direction. Dividers go only between rows. Row taps are dispatched with the tapped item bound to
 * this component.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChevronListComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    /**
     * Each element is cast to `StringQuadHolder`; `title` is always shown, and `subtitle` may be
     * null.
     */
    public List items;
    public Function1 onItemClick;

    @Override
    public final Component2 render(ComponentContext3 c) {
        BaseStyle base = DrawableFactory.checkedBase(c, 0);
        ComponentBox fillBox = BoxUtils.fillWidth(base);
        long spacing = Clock4.spacingValue();
        // The same spacing value pads the root box on both axes.
        ComponentBox rootBox = BoxUtils.padding(fillBox, Dimension2.of(spacing), Dimension2.of(spacing));
        ArrayList children = CollectionFactory.newArrayList();
        MigColorScheme scheme;
        ComponentBox backgroundBox = UiFactory.withBackground(BoxUtils.fillWidth(base), scheme = colorScheme);
        ThemeToken themeToken = ThemeDefaults.DEFAULT;
        long innerSpacing = Clock4.innerSpacingValue();
        // The card is clipped to its rounded corners so that the row backgrounds and dividers do
        // not paint past them.
        ComponentBox cardBox = BackgroundBuilder.clip(UiHelpers.rounded(backgroundBox, innerSpacing), true);
        ArrayList rows = CollectionFactory.newArrayList();
        List itemList = items;
        int i = 0;
        for (Object o : itemList) {
            int next = i + 1;
            // `i` can only turn negative after the int wraps past `Integer.MAX_VALUE` items, in
            // which case an exception is thrown instead of continuing with a bad index.
            if (i < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            StringQuadHolder item = (StringQuadHolder) o;
            Context context = c.context.androidContext;
            // The font scale is read from the Android configuration for every row, so every row
            // gets the same line limit.
            float fontScale = AppointmentEventHelper.getConfiguration(context).fontScale;
            Float weight = 1.0F;
            // Enlarged fonts may wrap instead of being cut to one line.
            int maxLines = 1;
            // At a scale of 1.0 or below the text stays on one line; at, for example, 1.3, the
            // limit is lifted to `Integer.MAX_VALUE`.
            if (fontScale > 1.0F) {
                maxLines = Integer.MAX_VALUE;
            }
            String subtitle = item.subtitle;
            String title;
            String description;
            // With a subtitle, the row's content description is a string formatted from the title
            // and the subtitle. Without one, the title serves both as the displayed title and as
            // the description.
            if (subtitle != null) {
                description = UiFactory.formatString(c, title = item.title, subtitle, 2132038625);
            } else {
                description = item.title;
                title = description;
            }
            // Android reports `View.LAYOUT_DIRECTION_RTL` as 1, so right-to-left layouts get a
            // left-pointing chevron and every other direction gets a right-pointing one.
            IconType chevron = AppointmentEventHelper.getConfiguration(context).getLayoutDirection() == 1
                    ? IconType.CHEVRON_LEFT
                    : IconType.CHEVRON_RIGHT;
            Alignment3 center = Alignment3.CENTER;
            // Each row fills the width with a 60dp minimum height, is padded, and is labelled with
            // `description` for accessibility. Its click dispatches with this row's `item`.
            ComponentBox rowBox = BackgroundBuilder.onClick(BoundsWrapper.contentDescription(
                    SpacingFactory.padding(BoxUtils.minHeight(BoxUtils.fillWidth(base), Clock4.dp(60.0F)),
                            Dimension2.of(spacing), Clock4.verticalSpacing()),
                    description), ActionDispatcher2.of(item, this, 42));
            ArrayList rowChildren = CollectionFactory.newArrayList();
            // The text column takes flex weight 1 on both flex arguments and is centred
            // vertically, with an end margin that keeps it clear of the chevron.
            ComponentBox textBox = LayoutSize.alignCenter(
                    SpacingFactory.marginEnd(BoxBuilder.flex(base, null, weight, weight, null), innerSpacing));
            ArrayList texts = CollectionFactory.newArrayList();
            TextStyle2 titleStyle = TextStyle2.TITLE_1;
            TextColor primary = TextColor.PRIMARY;
            MigColorScheme itemScheme = colorScheme;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
            VerticalAlignment top = VerticalAlignment.TOP;
            MigColorScheme textScheme;
            texts.add(new TextComponent(alignment, truncateAt, fontStyle, null, null, null, top, primary, null,
                    titleStyle, textScheme = itemScheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                    maxLines, 0, -1, true, false, true, false, false, false, false));
            if (subtitle != null) {
                TextStyle2 subtitleStyle = TextStyle2.BODY_2;
                TextColor secondary = TextColor.SECONDARY;
                // The subtitle reuses the title's alignment, truncation and line limit, but uses a
                // smaller secondary style.
                texts.add(new TextComponent(alignment, truncateAt, fontStyle, null, null, null, top, secondary, null,
                        subtitleStyle, textScheme, null, null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                        maxLines, 0, -1, true, false, true, false, false, false, false));
            }
            rowChildren.add(new Section(textBox, null, null, null, null, null, null, null, texts, false));
            AlignmentDefaults iconColor = AlignmentDefaults.SECONDARY;
            // The chevron is pushed to the end of the row and inset from its start by the same
            // spacing as the row padding.
            rowChildren.add(UiHelpers.icon(chevron, IconSize.SIZE_32,
                    LayoutSize.alignEnd(BoxBuilder.flex(UiHelpers.insetStart(base, spacing), null, null, 0.0F, null)),
                    iconColor, itemScheme));
            rows.add(new ColumnComponent(rowBox, null, null, null, null, center, null, null, null, rowChildren, false));
            // Dividers are added only between rows. With 3 items, `lastIndex` is 2, so dividers
            // follow indices 0 and 1, giving two dividers. An empty list yields an empty card with
            // the footer still shown.
            if (i < CoroutineUtils.lastIndex(itemList)) {
                UiFactory.addColoredItem(UiHelpers.insetStart(base, spacing), scheme, rows, 0);
            }
            i = next;
        }
        children.add(new Section(cardBox, null, null, null, null, null, null, null, rows, false));
        String footer = StringResources2.getString(c, 2132038626);
        TextStyle2 footerStyle = TextStyle2.BODY_2;
        TextColor secondary = TextColor.SECONDARY;
        ComponentBox footerBox = SpacingFactory.textPadding(base, Dimension2.of(innerSpacing), innerSpacing);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment top = VerticalAlignment.TOP;
        // Unlike the rows, the footer has no line limit.
        children.add(new TextComponent(alignment, truncateAt, fontStyle, null, footerBox, null, top, secondary, null,
                footerStyle, scheme, null, null, footer, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE,
                0, -1, true, false, true, false, false, false, false));
        return new Section(rootBox, null, null, null, null, null, null, null, children, false);
    }
}
