/*
 * Renders the items list as an outer column with one small single-chip column per item, spaced
 * evenly along the cross axis. The outer modifier starts from the context token and applies a
 * range, start spacing, bounds and the scheme's primary color. Each item supplies the id, label,
 * icon and extra for an AlbumChip builder, and the chip's listener is built from the item itself.
 * An empty list gives an empty outer column.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumItemList extends BaseComponent {
    public List items;
    public FbUserSession session;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 ctx) {
        BaseStyle modifier = DrawableFactory.getToken(ctx, 0);
        // startSize is used twice, as the range dimension and as the start spacing, so changing it
        // moves both.
        long startSize = DimensionUtils.getStartSize();
        Modifier columnModifier = UiFactory.applyPrimaryColor(BoundsReader.withBounds(
                        SpacingFactory.applyStartSpacing(
                                BoundsReader.applyRange(BoundsReader.fromToken(modifier),
                                        SpacingFactory.getDefaultSpacingValue(),
                                        null,
                                        Dimension2.of(startSize)),
                                startSize),
                        null, ProviderFactory.defaultFloat(), null, null),
                this.colorScheme);
        Alignment2 crossAlign = Alignment2.SPACE_EVENLY;

        ArrayList<Component> children = CollectionUtils2.newArrayList();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            // Every element of items must be a FloatStringFunctionHolder. Any other element throws
            // ClassCastException during render.
            FloatStringFunctionHolder item = (FloatStringFunctionHolder) iterator.next();
            ArrayList<Component> rowChildren = CollectionUtils2.newArrayList();
            AlbumChipBuilder chip = AlbumChip.create(ctx.componentContext);
            chip.setSession(this.session);
            chip.setId(item.id);
            chip.setLabel(item.label);
            chip.setColorScheme(this.colorScheme);
            chip.setIcon(item.icon);
            // Every chip gets the same test id, whatever its item.
            chip.setTestId("shared_album_viewer_add_to_album_button");
            // The listener is created from the item, so each chip's click carries its own item.
            chip.config.listener = ButtonListener.create(item, 8);
            chip.setExtra(item.extra);
            rowChildren.add(chip.build());
            // Each chip sits in its own column with small spacing, and that spacing gives the gap
            // between chips.
            children.add(new ColumnComponent(SpacingFactory.withSpacing(modifier, SpacingFactory.getSmallSpacing()),
                    null, null, null, null, null, null, null, null,
                    rowChildren, false));
        }

        return new ColumnComponent(columnModifier, null, null, null, null, null, crossAlign, null, null, children, false);
    }
}
