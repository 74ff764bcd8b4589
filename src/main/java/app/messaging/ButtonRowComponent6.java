/*
 * Renders one of two layouts depending on centered. On the centered path, a builder is obtained
 * from the scoped context, prepare is called on it, and its session is read; the result is placed
 * in a centered section whose spacing comes from one resource id. The other path builds a padded,
 * centered column holding a single small filled icon button. That button's label and tag-0
 * supplier are joined in a NamedMapper, and showIcon changes only the spacing around it.
 */
package app.messaging;

import java.util.ArrayList;

/**
 * When centered, shows a single built child in a centered box; otherwise shows a small media icon button.
 */
public final class ButtonRowComponent6 extends BaseComponent {
    public EventHandler6 media;
    public boolean showIcon;
    public boolean centered;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);
        // Read up front but used only on the non-centered path.
        long mPadding = Clock4.getRowSpacing();

        if (this.centered) {

            // The same resource id feeds both the horizontal and the vertical spacing, so changing
            // it moves both.
            int customBoxRes = 2132410389;
            ComponentBox boxWithAppliedConfig =
                    BoxUtils.verticalPadding(
                            UiFactory.applyVerticalSpacing(
                                    UiFactory.applyHorizontalSpacing(
                                            BoxBuilder.withAlignment(
                                                    ComponentBox.EMPTY,
                                                    Alignment3.CENTER
                                            ),
                                            ca,
                                            customBoxRes
                                    ),
                                    ca,
                                    customBoxRes),
                            SpacingFactory.getSpacingFor(ca));

            ArrayList children =
                    CollectionFactory.newArrayList();
            ComponentBuilderFactory3 buttonRow = ChildComponent.create(ca.componentContext);
            // prepare runs before session is read. The child is added only when session is
            // non-null, so the section can end up with no children.
            buttonRow.prepare();
            ChildComponent child = buttonRow.session;
            if (child != null) children.add(child);

            // The section is centered on both axes. media and showIcon play no part on this path.
            return new Section(boxWithAppliedConfig,
                    null,
                    null,
                    Alignment3.CENTER,
                    null,
                    Alignment2.CENTER,
                    null,
                    null,
                    children,
                    false);
        }
        // Non-centered path: a centered box with the row spacing applied through applyLongBits.
        ComponentBox mainRowContainer =
                UiFactory.applyLongBits(
                        BoxBuilder.withAlignment(
                                ComponentBox.EMPTY,
                                Alignment3.CENTER),
                        mPadding);

        boolean showIcon = this.showIcon;
        // With showIcon set, the end margin is the compact spacing and the bottom margin is 4.
        // Without it, the regular spacing and 6 are used. The default padding is applied after
        // both margins.
        ComponentBox curve =
                BoxUtils.padding(
                        BoxUtils.marginBottom(
                                BoxUtils.marginEnd(
                                        mainRowContainer,
                                        Dimension2.fromLong(showIcon
                                                ? SpacingFactory.compactSpacing()
                                                : Clock4.getRegularSpacing())),
                                UiHelpers.toLongDimensionInt(showIcon ? 4 : 6)),
                        ViewHelpers2.defaultPadding());

        ArrayList children =
                CollectionFactory.newArrayList();
        IconGlyph plusIcon = IconGlyph.CONTENT;
        ButtonSize size = ButtonSize.SMALL;
        MediaColorRole mediaColorRole = MediaColorRole.PRIMARY_ON_MEDIA;

        String buttonLabel = StringResources2.resolveString(ca, 2132026089);

        // The supplier wraps this component with tag 0. It is paired with the resolved label, so
        // the button carries both its text and its action.
        SwitchFunction4 supplier = SwitchFunction4.create(this, 0);

        NamedMapper closure = new NamedMapper(buttonLabel, supplier);

        Integer mode = LazyMode.DEFAULT;
        ButtonVariant2 variant = ButtonVariant2.FILLED;

        // The button is the column's only child and uses the DEFAULT mode.
        children.add(new IconButtonSpec(
                plusIcon, variant, size, mediaColorRole, closure, mode, false
        ));
        return new ColumnComponent(curve,
                null, null, null, null, Alignment3.CENTER, null, null, null, children
        , false);
    }
}
