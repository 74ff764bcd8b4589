/*
 * Describes one tappable action row and renders it as a horizontal row: an icon on the left and a
 * column with a title and an optional subtitle on the right. The constructor only stores values.
 * `render` works out the subtitle first, because that result decides both the clickable text and
 * whether a second text item is built. `isSelected` is read once into `z` and chooses between
 * paired dimension resources for padding, minimum height, text sizes and icon margins. A non-null
 * `customComponent` replaces the generated icon outright.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class ActionItemData extends BaseComponent {
    public final Accessory accessory;
    public final Integer accessoryResId;
    /**
     * When non-null, this component is used as the icon, and `showIcon`, `icon`, `iconPadding`,
     * `iconCornerRadius` and `useIconPadding` are not read by `render`.
     */
    public final Component customComponent;
    public final Drawable icon;
    public final int iconCornerRadius;
    public final int iconPadding;
    public final boolean isSelected;
    public final ActionListener listener;
    public final FbUserSession session;
    /**
     * Chooses which builder makes the icon when there is no custom component: the styled action
     * icon if true, a plain image if false.
     */
    public final boolean showIcon;
    /**
     * Takes precedence over `subtitleResId`. A blank value hides the subtitle even when a resource
     * id is also set.
     */
    public final CharSequence subtitle;
    public final int subtitlePadding;
    public final Integer subtitleResId;
    public final int textPadding;
    public final int textResId;
    /**
     * When false, the action icon gets padding 0 whatever `iconPadding` holds.
     */
    public final boolean useIconPadding;

    /**
     * The session and the listener are checked before any field is assigned. Every other argument,
     * including the boxed Integers, may be null as far as this constructor is concerned.
     */
    public ActionItemData(Drawable icon, FbUserSession fbUserSession, Component customComponent, ActionListener listener, Accessory accessory, CharSequence subtitle, Integer subtitleResId, Integer accessoryResId, int textResId, int textPadding, int subtitlePadding, int iconPadding, int iconCornerRadius, boolean showIcon, boolean isSelected, boolean useIconPadding) {
        super();
        Preconditions.checkNotNull(fbUserSession);
        Preconditions.checkArgumentNotNull(listener);
        this.session = fbUserSession;
        this.textResId = textResId;
        this.subtitleResId = subtitleResId;
        this.textPadding = textPadding;
        this.subtitlePadding = subtitlePadding;
        this.iconPadding = iconPadding;
        this.iconCornerRadius = iconCornerRadius;
        this.accessory = accessory;
        this.accessoryResId = accessoryResId;
        this.icon = icon;
        this.listener = listener;
        this.showIcon = showIcon;
        this.customComponent = customComponent;
        this.isSelected = isSelected;
        this.subtitle = subtitle;
        this.useIconPadding = useIconPadding;
    }

    @Override // X.BaseComponent
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        CharSequence charSequence = this.subtitle;
        CharSequence subtitleText;
        // A non-null subtitle is never replaced by the resource. For example, subtitle "  " with
        // `subtitleResId` set gives `subtitleText = null`, so the row shows no subtitle and the
        // resource is never resolved.
        if (charSequence != null) {
            subtitleText = StringUtils.isBlank(charSequence) ? null : charSequence;
        } else {
            Integer resId = this.subtitleResId;
            subtitleText = resId != null ? UiFactory.formatCachedNumber(componentContext, resId) : null;
        }
        Alignment3 rowAlignment = Alignment3.CENTER;
        BaseStyle componentBox = ComponentBox.EMPTY;
        boolean z = this.isSelected;
        // Vertical padding and, on the next line, minimum height each come from one of two
        // resources, depending on the selected flag.
        long resolveDimensionLong = StringResolver.getDimension(componentContext, z ? 2132410381 : 2132410373);
        ComponentBox minHeight = BoxUtils.minHeight(BoxUtils.paddingHorizontalVertical(componentBox, SpacingFactory.getSpacing(componentContext), Dimension2.of(resolveDimensionLong)), StringResolver.getDimension(componentContext, z ? 2132410407 : 2132410424));
        int textRes = this.textResId;
        String resolveString = StringResolver.resolveString(componentContext, textRes);
        // With a subtitle, the text attached to the clickable box combines title and subtitle
        // through a format resource. Without one, it is the title alone. `this` is passed along
        // with the click wiring.
        ComponentBox clickableStyle = ClickHandlers.onClick(ComponentFactory2.withButtonTextAfter(minHeight, subtitleText != null ? UiFactory.formatCachedPair(componentContext, resolveString, subtitleText, 2132028594) : resolveString), this, 154);
        ArrayList children = CollectionFactory.newArrayList();
        Component iconComponent = this.customComponent;
        // A custom component goes straight into the row and skips the null check below, which
        // guards only the built icon.
        if (iconComponent == null) {
            FbUserSession fbUserSession = this.session;
            if (this.showIcon) {
                ActionIconComponentBuilder iconBuilder = ActionIconComponent.create(componentContext.builderContext);
                iconBuilder.setSession(fbUserSession);
                ActionIconComponent actionIcon = iconBuilder.component;
                actionIcon.drawable = this.icon;
                // Padding is applied only when `useIconPadding` is set. For example, `iconPadding`
                // 8 with `useIconPadding` false gives padding 0.
                actionIcon.padding = this.useIconPadding ? this.iconPadding : 0;
                actionIcon.cornerRadius = this.iconCornerRadius;
                iconBuilder.setColorRes(2132410388);
                iconBuilder.setDefaults();
                iconBuilder.setBorderWidth(BorderPosition.END, 2132410381);
                iconBuilder.setBorderPadding(BorderPosition.ALL, 2132410368);
                iconBuilder.setMarginStart(2132410394);
                iconBuilder.setMarginEnd(2132410394);
                iconComponent = iconBuilder.build();
            } else {
                ImageComponentBuilder imageBuilder = DrawableFactory.createImage(componentContext);
                imageBuilder.setDrawable(this.icon);
                imageBuilder.setColor(this.useIconPadding ? this.iconPadding : 0);
                imageBuilder.setDefaults();
                imageBuilder.setBorderWidth(BorderPosition.END, z ? 2132410395 : 2132410381);
                imageBuilder.setMarginStart(z ? 2132410379 : 2132410394);
                imageBuilder.setMarginEnd(z ? 2132410379 : 2132410394);
                imageBuilder.validate();
                iconComponent = imageBuilder.component;
            }
            // Guards the generated icon before it becomes the first child of the row.
            Preconditions.checkResultNotNull(iconComponent);
        }
        children.add(iconComponent);
        Alignment3 columnAlignment = Alignment3.FLEX_START;
        ArrayList textChildren = CollectionFactory.newArrayList();
        String resolveString2 = StringResolver.resolveString(componentContext, textRes);
        long resolveDimensionLong2 = StringResolver.getDimension(componentContext, z ? 2132410418 : 2132410416);
        // Only a selected row passes an extra dimension for the title item. Unselected rows pass
        // null.
        Dimension2 titleDimension = z ? InternalHelpers.createLongWrapperFromCursor(componentContext, 2132410559) : null;
        boolean z3 = !z;
        // The last two flags are always opposites (`z`, `!z`), so every text item gets the
        // selected state and its negation.
        textChildren.add(ListItemBuilder3.createItem(null, null, null, componentContext, null, null, null, titleDimension, null, resolveString2, null, this.textPadding, 0, -2170894, resolveDimensionLong2, z, z3));
        // The subtitle item is added only when `subtitleText` survived the blank and null checks
        // above. Otherwise the text column holds only the title.
        if (subtitleText != null) {
            long resolveDimensionLong3 = StringResolver.getDimension(componentContext, z ? 2132410397 : 2132410391);
            textChildren.add(ListItemBuilder3.createItem(null, null, null, componentContext, null, null, null, z ? InternalHelpers.createLongWrapperFromCursor(componentContext, 2132410483) : null, null, subtitleText, null, this.subtitlePadding, 0, -2170894, resolveDimensionLong3, z, z3));
        }
        children.add(new ColumnComponent(componentBox, null, null, null, columnAlignment, null, null, null, textChildren, false));
        // The icon is added before the text column, so it always comes first in the row. The
        // clickable, minimum-height box styles the whole row, and its children are centred.
        return new RowComponent(clickableStyle, null, null, null, null, rowAlignment, null, null, null, children, false);
    }
}
