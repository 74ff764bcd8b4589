/*
 * Renders a divider whose form depends on content.dividerType. Type 0 gives a thin horizontal
 * line, type 1 gives a short rounded bar centered in a column, and any other value throws. Type 0
 * can also produce nothing: render returns null when neither the config flag read through the
 * title provider nor the response config enables the divider.
 */
package app.messaging;

import java.util.ArrayList;

public final class StatusBannerComponent2 extends BaseComponent {
    public TitleProvider titleProvider;
    public ResponseConfig config;
    public DividerSectionContent content;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        int intValue = this.content.dividerType.intValue();
        if (intValue == 0) {
            // Without the config flag the divider shows only when the response config enables it
            if (!CoroutineErrors.getBooleanConfig(ProviderFactory.getLocalColorScheme(this.titleProvider, 0), 36319772465118217L)) {
                ResponseConfig responseConfig = this.config;
                if (responseConfig == null || !responseConfig.enableMetaAIHorizontalDivider) {
                    return null;
                }
            }
            ResponseConfig responseConfig2 = this.config;
            boolean z = false;
            // When interSectionSpacingDp is above 0, z is true and both sizing dimensions for the
            // line become zero. Otherwise they are the medium and small dimensions. A null config
            // counts as no spacing.
            if (responseConfig2 != null && responseConfig2.interSectionSpacingDp > 0.0f) {
                z = true;
            }
            // The line has weight 0.5 and is painted with the divider color. Its column has no
            // children.
            ComponentBox dividerStyle = ColorResolver3.background(componentContext3, SpacingFactory.createSizedBox(UiFactory.withWeight(DrawableFactory.getDefaultStyle(), 0.5f), Dimension2.of(z ? SpacingFactory.getZeroDimension() : SpacingFactory.getMediumSpacing()), z ? SpacingFactory.getZeroDimension() : SpacingFactory.getSmallSpacing()), MDSColor.DIVIDER, null);
            ArrayList arrayList = CollectionFactory.newList();
            return new ColumnComponent91(dividerStyle, null, null, null, null, null, null, null, null, arrayList, false);
        } else if (intValue != 1) {
            throw CoroutineErrors.stubException();
        } else {
            Alignment3 crossAxisAlignment = Alignment3.CENTER;
            Alignment2 justifyContent = Alignment2.CENTER;
            BaseStyle styleBox = ComponentBox.EMPTY;
            ArrayList arrayList2 = CollectionFactory.newList();
            // The bar is 3 dp tall with a 1.5 dp corner radius, half its height, so its ends are
            // fully round.
            ComponentBox lineStyle = ShapeStyles.rounded(componentContext3, ButtonHelper.createPadded(ColorResolver3.background(componentContext3, BoxBuilder.wrapContent(IconHelpers.withHeightDp(styleBox, 3.0f)), MDSColor.PRIMARY_TEXT, null), true), DimensionUtils.rawDoubleBits(1.5f));
            ArrayList arrayList3 = CollectionFactory.newList();
            arrayList2.add(new ColumnComponent91(lineStyle, null, null, null, null, null, null, null, null, arrayList3, false));
            return new ColumnComponent91(styleBox, null, null, null, null, crossAxisAlignment, justifyContent, null, null, arrayList2, false);
        }
    }
}
