/*
 * Renders a centered panel on a wash background with a headline and, below it, either an
 * accent-colored spacer when items is empty or a list of tappable rows built from items. Each
 * element must be an EnumIconItem or a NumberedLabelItem. The same type dispatch runs twice per
 * element, once to pick a leading icon and once to pick a label string, and any other type or
 * unmapped value throws. Every row holds a 32-size leading icon, the label and a 24-size trailing
 * icon chosen from the theme, and ActionRouter wraps the row with this component and the item so
 * that taps come back here.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OptionListComponent2 extends BaseComponent {
    public Function1 onClick;
    public MigColorScheme colorScheme;
    /**
     * render calls isEmpty on this list, so it must be set before render. Each element is cast to
     * StringPrefixStripper and then dispatched on its concrete type.
     */
    public List items;

    @Override
    public Component render(ComponentContext c) {
        // One base style from the context is shared by every box built in this render: outer,
        // header, rows, labels and the list wrapper.
        BaseStyle root = DrawableFactory.createStyle(c, 0);
        Float f = 1.0F;
        ComponentBox outerBox = BoxBuilder.createBox(root, null, f, null, null);
        // The same small spacing sets the size of the empty-state spacer and the padding of each
        // row, so changing it changes both.
        long spacing = Clock4.getSpacingSmall();
        outerBox = ComponentFactory2.applyCenterLong(outerBox, spacing);
        MigColorScheme scheme = colorScheme;
        outerBox = ViewHelpers.applySchemeColor(outerBox, ColorRole.WASH, scheme);

        // Holds the header first and then either the spacer or the list wrapper, in that order.
        ArrayList bodyChildren = CollectionFactory.newArrayList();

        // header text
        String headerText = StringResolver.getString(c, 2132025701);

        TextStyle2 headerStyle = TextStyle2.HEADLINE_3;
        TextColor primaryColor = TextColor.PRIMARY;
        TextAlignment centerText = TextAlignment.CENTER;
        Alignment3 centerAlign = Alignment3.CENTER;
        // The header box is center aligned and gets default bottom padding, which separates the
        // headline from the options below it.
        ComponentBox headerPadded = BoxUtils.paddingBottom(
            BoxBuilder.createAlignedBox(root, centerAlign),
            SpacingFactory.getDefaultDimension()
        );
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;

        // The row labels below reuse this long argument list. They differ only in the box, the
        // missing text alignment, the text style, the scheme and the text.
        bodyChildren.add(new TextComponent5(
            alignment,
            ellipsize,
            font,
            null,
            headerPadded,
            centerText,
            verticalAlign,
            primaryColor,
            null,
            headerStyle,
            scheme,
            null,
            null,
            headerText,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
        ));

        // options / empty state
        if (items.isEmpty()) {
            // With no items, only an accent spacer sized by the small spacing follows the header,
            // and no rows or separators are built.
            UiFactory.addStyledItem(SpacingFactory.sizedBox(root, spacing), ColorRole.ACCENT, scheme, null, bodyChildren);
        } else {
            ComponentBox rowBase = BoxBuilder.createBox(root, null, null, f, null);

            ArrayList rowList = CollectionFactory.newArrayList();
            // Counts the rows built so far. It is compared with the item count before a separator
            // is added.
            int idx = 0;
            for (Object itemObj : items) {
                int next = idx + 1;
                // idx can only be negative if the counter has wrapped past Integer.MAX_VALUE. In
                // that case IterationGuard.fail runs and an exception is thrown.
                if (idx < 0) {
                    IterationGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }

                // An element of any other class fails here with a ClassCastException before any
                // icon or label is chosen.
                StringPrefixStripper item = (StringPrefixStripper) itemObj;

                IconType icon;
                if (item instanceof EnumIconItem) {
                    // Maps ordinals 0 to 3 to image, calendar, paperclip and envelope icons. A
                    // kind with a higher ordinal reaches the throw, so a new kind needs an entry
                    // here and in the label dispatch below.
                    int k = ((EnumIconItem) item).kind.ordinal();
                    if (k == 0) {
                        icon = IconType.GEN_AI_IMAGE;
                    } else if (k == 1) {
                        icon = IconType.CALENDAR;
                    } else if (k == 2) {
                        icon = IconType.PAPERCLIP;
                    } else if (k == 3) {
                        icon = IconType.ENVELOPE_CLOSED;
                    } else {
                        throw CoroutineUtils.createError();
                    }
                } else if (item instanceof NumberedLabelItem) {
                    // A null count and counts 0 and -1 all give the bullet icon, and 1 gives the
                    // cart icon. For example, a count of 2 throws.
                    Number id = ((NumberedLabelItem) item).count;
                    if (id != null) {
                        int v = id.intValue();
                        if (v == 0 || v == -1) {
                            icon = IconType.LIST_BULLET;
                        } else if (v == 1) {
                            icon = IconType.SHOPPING_CART;
                        } else {
                            throw CoroutineUtils.createError();
                        }
                    } else {
                        icon = IconType.LIST_BULLET;
                    }
                } else {
                    throw CoroutineUtils.createError();
                }

                String labelText;
                if (item instanceof EnumIconItem) {
                    // Uses the same ordinal order as the icon mapping above, so the icon and the
                    // string for a kind stay paired only while both switches agree.
                    int k = ((EnumIconItem) item).kind.ordinal();
                    int resId;
                    if (k == 0) {
                        resId = 2132025700;
                    } else if (k == 1) {
                        resId = 2132025690;
                    } else if (k == 2) {
                        resId = 2132025702;
                    } else if (k == 3) {
                        resId = 2132025697;
                    } else {
                        throw CoroutineUtils.createError();
                    }
                    labelText = StringResolver.getString(c, resId);
                } else if (item instanceof NumberedLabelItem) {
                    Number id = ((NumberedLabelItem) item).count;
                    String template;
                    int resId;
                    // A null count and -1 both pass the item's label as the argument to the same
                    // formatted resource, while 0 and 1 use fixed strings that ignore the label.
                    // For example, count null with label "Milk" gives the formatted string with
                    // "Milk" and a bullet icon.
                    if (id != null) {
                        int v = id.intValue();
                        if (v == -1) {
                            resId = 2132025688;
                            template = ((NumberedLabelItem) item).label;
                            labelText = StringResolver.getStringWithArg(c, template, resId);
                        } else if (v == 0) {
                            resId = 2132025687;
                            labelText = StringResolver.getString(c, resId);
                        } else if (v == 1) {
                            resId = 2132025689;
                            labelText = StringResolver.getString(c, resId);
                        } else {
                            throw CoroutineUtils.createError();
                        }
                    } else {
                        resId = 2132025688;
                        template = ((NumberedLabelItem) item).label;
                        labelText = StringResolver.getStringWithArg(c, template, resId);
                    }
                } else {
                    throw CoroutineUtils.createError();
                }

                // Pads the row with small spacing and medium spacing, then wraps it with this
                // item, this component and 0x49, which ties a tap on the row to that specific
                // item.
                ComponentBox entry = ActionRouter.wrapWith(
                    SpacingFactory.paddedBox(root, Dimension2.fromPixels(spacing), Clock4.getSpacingMedium()),
                    item,
                    this,
                    0x49
                );

                ArrayList entryChildren = CollectionFactory.newArrayList();
                MigColorScheme entryScheme = colorScheme;
                // The leading and trailing icons share this variant and the CENTER_INSIDE scale
                // type.
                Integer iconVariant = IntegerEnums.SECOND;
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                entryChildren.add(new IconImage2(scaleType, icon, IconSize.SIZE_32, null, ColorRole.PRIMARY, entryScheme, iconVariant));

                TextStyle2 labelStyle = TextStyle2.LABEL;
                ComponentBox labelBox = SpacingFactory.createSpacedBox(
                    BoxBuilder.createBox(root, null, f, null, null),
                    Clock4.getSpacingTiny()
                );

                entryChildren.add(new TextComponent5(
                    alignment,
                    ellipsize,
                    font,
                    null,
                    labelBox,
                    null,
                    verticalAlign,
                    primaryColor,
                    null,
                    labelStyle,
                    entryScheme,
                    null,
                    null,
                    labelText,
                    null,
                    null,
                    1.0F,
                    0.0F,
                    Float.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false
                ));

                // The trailing icon depends on the current theme, so it can differ between themes
                // while the leading icon depends only on the item.
                IconType trailingIcon = IconResolver.resolve(c.componentContext.theme);
                entryChildren.add(new IconImage2(scaleType, trailingIcon, IconSize.SIZE_24, null, ColorRole.SECONDARY, entryScheme, iconVariant));

                // Each row is a column box aligned to center, with its children in the order
                // leading icon, label, trailing icon.
                rowList.add(new ColumnComponent(entry, null, null, null, null, centerAlign, null, null, null, entryChildren, false));

                if (idx < CoroutineUtils.sizeOf(items)) {
                    UiFactory.addColoredItem(null, scheme, rowList, 0);
                }
                idx = next;
            }

            // All rows and separators are gathered into one result on the base style.
            // ReplyPreviewItem then places that result inside rowBase with the scheme.
            ComponentResult rows = new ComponentResult(root, null, null, null, null, null, null, null, rowList, false);
            bodyChildren.add(new ReplyPreviewItem(rows, rowBase, scheme, true));
        }

        return new ComponentResult(outerBox, null, null, null, null, null, null, null, bodyChildren, false);
    }
}
