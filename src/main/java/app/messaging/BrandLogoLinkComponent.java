/*
 * Renders a clickable centered column. It holds a link-colored label from a string resource,
 * followed by the card brand logo loaded from its URL. The whole container carries one click
 * handler, and its dimension comes from containerHeight.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BrandLogoLinkComponent extends BaseComponent {

    /**
     * Both spacings are computed once at class load and shared by every instance.
     */
    public static final long labelSpacing = Clock4.bodySpacing();
    public static final long containerHeight = Clock4.paddingSpacing();

    public CardBrandLogo brandLogo;
    public FeatureFlag2 props;
    public Function0 onLinkClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        Alignment3 alignment = Alignment3.CENTER;
        Dimension2 dimension = Dimension2.dimensionOfLong(containerHeight);
        BaseStyle style = ComponentBox.EMPTY;
        // The click handler is created from this component itself rather than from onLinkClick, so
        // clicks anywhere in the column reach it.
        ComponentBox parent = BackgroundBuilder.withClickHandler(style, SwitchContinuation.create(this, 99));
        ArrayList children2 = CollectionFactory.newArrayList();
        String r2 = StringResolver.resolveString(c, R.string.string_0x7f140264);
        long pTextSize = labelSpacing;
        // props must be set before render, since its color set supplies the BLUE_LINK color for
        // the label.
        int pTextColor = ThemeColorSet.resolveColor(this.props.colorSet, BackgroundType.BLUE_LINK);
        children2.add(ListItemBuilder3.createLinkItem(c, r2, pTextColor, pTextSize));
        // brandLogo must be set before render. It supplies both the logo URL and the width and
        // height values used to size the logo.
        CardBrandLogo brandLogo = this.brandLogo;
        // Logo width keeps the logo's aspect ratio at a height of 14.
        children2.add(CaptionComponent2.createLogo(StringResolver.resolveUrl(c, brandLogo.getLogoUrl()),
                BoxUtils.height(BoxUtils.width(style, Double.doubleToRawLongBits(brandLogo.logoWidthDp * 14 / brandLogo.logoHeightDp)), Clock4.logoSpacing())));
        return new ColumnComponent(parent, dimension, null, null, null, alignment, null, null, null, children2, false);
    }
}
