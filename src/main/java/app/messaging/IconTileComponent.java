/*
 * Turns the stored IconTileData into a ComponentIconLoader. The icon, icon size, tile style and
 * color scheme come from the data, the scale type is fixed to CENTER_INSIDE, and the shape comes
 * from a constant. The style starts from InLine, gets the data's content description, and then
 * gets spacing converted from the data's spacing value.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Please use MdsIconTileLayout in jcf/mds/litho/components instead")
public final class IconTileComponent extends BaseComponent {
    public IconTileData iconTileData;
    public FbUserSession userSession;

    public IconTileComponent(FbUserSession userSession, IconTileData iconTileData) {
        this.userSession = userSession;
        this.iconTileData = iconTileData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component2 render(RenderScope scope) {
        // render reads iconTileData directly, so the field must be set before rendering, including
        // after the no-arg constructor.
        IconTileData data = this.iconTileData;
        MigColorScheme colorScheme = data.colorScheme;
        TileIcon icon = data.icon;
        TileIconSize iconSize = data.iconSize;
        LegacyCounts tileStyle = data.style;
        Integer shape = IntConstants.TILE_SHAPE;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        CharSequence contentDescription = data.contentDescription;
        // The content description is applied first, and the spacing is layered on top of it.
        ComponentBox style = BoundsWrapper.withSpacing(BoundsWrapper.withContentDescription(ComponentBox.InLine, contentDescription), Clock3Helper.toSpacing(data.spacing));
        return new ComponentIconLoader(scaleType, icon, iconSize, style, tileStyle, colorScheme, shape);
    }

    public IconTileComponent() {}
}
