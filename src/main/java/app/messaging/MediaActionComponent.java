/*
 * Renders a group of controls over media: a column with the DEVICE_BACKGROUND style, centered on
 * the cross axis, holding one Section with three children. The children are an outline, size-20
 * menu icon placed on media, a button spec whose text color and placement are for media, and an
 * FDSButton with the secondary menu icon and a resolved label. The alignment from
 * DrawableFactory.createSectionSpacing is shared by the outer column, the Section and the button
 * style.
 */
package app.messaging;

import com.facebook.fds.FDSButton;

import java.util.ArrayList;

public final class MediaActionComponent extends BaseComponent {
    public MediaActionComponent() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        Alignment3 alignment = DrawableFactory.createSectionSpacing(context, 0);
        Alignment2 crossAxisAlignment = Alignment2.CENTER;
        Style style = ComponentBox.EMPTY;
        ComponentBox background = AnimationFinisher.createModifier(style);
        ResourceResolver3 colorResolver = context.componentContext;
        // The DEVICE_BACKGROUND style is applied to the box from AnimationFinisher.createModifier
        // before wrapping, so the background belongs to the outer column.
        ComponentBox backgroundComponent = BoxBuilder.wrapBox(StyleResolver.applyStyle(ColorKey.DEVICE_BACKGROUND, colorResolver, background));
        ArrayList list = CollectionFactory.newArrayList();
        ArrayList list2 = CollectionFactory.newArrayList();
        MenuIcon menuIcon = MenuIcon.ICON;
        ButtonVariant2 outline = ButtonVariant2.OUTLINE;
        IconSize size20 = IconSize.SIZE_20;
        ColorKey primaryIconOnMedia = ColorKey.PRIMARY_ICON_ON_MEDIA;
        MediaPlacement onMedia = MediaPlacement.ON_MEDIA;
        list2.add(new IconSpec(menuIcon, size20, outline, primaryIconOnMedia, null, onMedia));
        Integer tertiary = LazyMode.TERTIARY;
        TextContent3 buttonTextContent = TextContent3.of(context, 2132023823);
        ColorKey primaryTextOnMedia = ColorKey.PRIMARY_TEXT_ON_MEDIA;
        TextPlacement onMedia_text = TextPlacement.ON_MEDIA;
        ButtonStyle buttonStyle = ButtonStyle.create((ButtonStyle) ButtonStyle.DEFAULT.withAlignment(alignment), SpacingFactory.getTextSpacing());
        // The button spec takes the resolved TextContent3 as its text, PRIMARY_TEXT_ON_MEDIA as
        // its color and the tertiary mode, with its style built on the shared alignment; its other
        // object slots stay null.
        list2.add(new ButtonComponentSpec(null, null, primaryTextOnMedia, null, buttonStyle, buttonTextContent, null,
                null, onMedia_text, null, null, null,
                tertiary, 3669246, false));
        String buttonText = StringResolver.getString(context, 2132019592);
        Integer primary = LazyMode.PRIMARY;
        MenuIcon secondaryIcon = MenuIcon.ICON_SECONDARY;
        Integer none = LazyMode.NONE;
        StringTable6 table = StringTable6.ofLength(60);
        list2.add(new FDSButton(secondaryIcon, null, primary, none, none, buttonText, table, false, true));
        list.add(new Section(style, null, null, null, alignment, null, null, null, list2, false));
        return new ColumnComponent(backgroundComponent, null, null, null, null, alignment, crossAxisAlignment, null, null, list, false);
    }

    public MediaActionComponent(int i) {}
}
