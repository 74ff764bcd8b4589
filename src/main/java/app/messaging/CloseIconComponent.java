/*
 * Renders a full-width column with one child, a cross icon aligned to the end. The icon is tinted
 * with the colour scheme's white text colour and made clickable.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CloseIconComponent extends BaseComponent2 {

    public FbUserSession userSession;

    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle baseStyle = DrawableFactory.emptyStyleFor(componentContext, 0);
        ComponentBox style = BoxUtils.fillWidth(baseStyle);
        Alignment2 alignment2 = Alignment2.FLEX_END;
        ArrayList children = CollectionFactory.newArrayList();
        Drawable drawable = InternalHelpers.getIconProvider().getDrawable(IconType.CROSS, this.colorScheme.getTextWhiteColor());
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        long iconSize = Clock4.iconSize();
        // The icon box gets a margin from the icon padding and icon size, then a width of the
        // touch-target size, then clipping, and only then the click handler. The trailing true is
        // passed straight to addImage.
        InternalHelpers.addImage(drawable, scaleType,
                CallbackFactory3.clickable(BoxBuilder.clip(BoxUtils.width(BoxUtils.marginPair(baseStyle, Dimension2.of(DimensionUtils.iconPadding()), Dimension2.of(iconSize)), DimensionUtils.touchTargetSize())), componentContext, 76), children,
                true);
        return new ColumnComponent(style, null, null, null, null, null, alignment2, null, null, children, false);
    }
}
