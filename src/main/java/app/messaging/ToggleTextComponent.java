/*
 * Builds a centered, full-width column with an 88-sized icon, a title and a subtitle. The
 * isPrimary flag picks both the title string and the kind of icon. Only the caller's box is styled
 * from outside; every child starts from the empty box.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ToggleTextComponent extends BaseComponent {
    public final boolean isPrimary;
    public final ComponentBox sectionLayout;

    public ToggleTextComponent(ComponentBox componentBox, boolean primary) {
        Preconditions2.requireNonNullArg(componentBox);
        this.isPrimary = primary;
        this.sectionLayout = componentBox;
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        boolean primary = this.isPrimary;
        // The flag picks between two title resources. The subtitle resource below is the same in
        // both states.
        String title = StringResolver.getString(componentContext4, primary ? 2132029155 : 2132029154);
        String subtitle = StringResolver.getString(componentContext4, 2132029153);
        // Only the caller's box gets fill-width. The section built at the end centers the children
        // on both axes inside it.
        ComponentBox fillWidth = BoxUtils.fillWidth(this.sectionLayout);
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        BaseStyle empty = ComponentBox.EMPTY;
        // Both icon branches share this one 88-sized box, so flipping the flag changes the icon
        // content but not its footprint.
        ComponentBox iconBox = AnimationFinisher.size(empty, 88);
        BaseComponent icon;
        // The primary state gets a badged row with the gutter from Clock4.badgeGutter(). Otherwise
        // a StateIconComponent shows the sparkle-transparent state, with its third argument false.
        if (primary) {
            long gutter = Clock4.badgeGutter();
            BadgedRowComponent badgedRow = new BadgedRowComponent();
            icon = badgedRow;
            badgedRow.gutter = gutter;
            badgedRow.iconBox = iconBox;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            SparkleTransparentState state = SparkleTransparentState.INSTANCE;
            icon = new StateIconComponent(iconBox, state, false);
        }
        children.add(icon);
        ColorToken titleColor = ColorToken.HEADING;
        ContentAlignment titleAlignment = ContentAlignment.LARGE;
        TextAlignment textDirection = TextAlignment.CENTER;
        ComponentBox titleMargin = BoxUtils.marginBottom(empty, SpacingFactory.titleSpacing());
        long bottomSpacing = Clock4.dp(5);
        // The same 5-dp value goes through applyCenterLong for the subtitle box too, so both texts
        // share it.
        ComponentBox titleBox = ComponentFactory2.applyCenterLong(titleMargin, bottomSpacing);
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        DefaultTextBehavior behavior = DefaultTextBehavior.INSTANCE;
        children.add(new StyledTextComponent(null, titleBox, textDirection, null, verticalAlignment, titleColor,
                titleAlignment, behavior, title, null, null, null, null, 0, 0, 0, false, false, false, false));
        ColorToken subtitleColor = ColorToken.BODY;
        ContentAlignment subtitleAlignment = ContentAlignment.REGULAR;
        // The subtitle differs from the title in colour (BODY vs HEADING), size token (REGULAR vs
        // LARGE) and its own bottom spacing. It also has an extra int modifier of 262.
        ComponentBox subtitleBox = ComponentFactory2.applyCenterLong(
                BoxUtils.marginBottom(ViewHelpers.applyIntModifier(empty, 262), SpacingFactory.subtitleSpacing()),
                bottomSpacing);
        children.add(new StyledTextComponent(null, subtitleBox, textDirection, null, verticalAlignment, subtitleColor,
                subtitleAlignment, behavior, subtitle, null, null, null, null, 0, 0, 0, false, false, false, false));
        // Children are added as icon, title, subtitle, and the section lays them out in that list
        // order.
        return new Section(fillWidth, null, null, null, alignment3, alignment2, null, null, children, false);
    }
}
