/*
 * Lays out at most four 80 by 80 photo tiles, each in its own column with padding of 4. The tiles
 * sit inside a centered column of the default width. When there are more than four photos, the
 * fourth tile also gets an overlay column of size 80. The overlay has a background drawable and
 * white text made of "+" and a count. An index counter finds the fourth tile, and colorScheme is
 * read for each tile.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PhotoGridSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public List photos;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        Alignment2 alignment2 = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox sizedStyle = BoxBuilder.withWidth(style, SpacingFactory.getDefaultSize());
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox box = BoxBuilder.create(BoxBuilder.withAlignment(sizedStyle, alignment3), null, ProviderFactory.getDefaultProvider(), null, null);

        ArrayList children = CollectionFactory.newArrayList();
        List photos = this.photos;
        int index = 0;
        // At most four photos are shown; the fourth carries a "+N" overlay for the rest
        for (Object item : ListUtils2.limit(photos, 4)) {
            int nextIndex = index + 1;
            if (index < 0) {
                IterationGuard.unreachable();
                throw ExceptionFactory.createAndThrow();
            }

            MigColorScheme colorScheme = this.colorScheme;
            // Each list element is converted to a string and used as the photo item's name.
            String name = CoroutineErrors.asString(item);

            // The scheme check runs once per tile, before the tile is built, so a null scheme
            // fails on the first photo.
            Preconditions2.checkIndex(colorScheme, 0);

            PhotoItem photoItem = new PhotoItem();
            photoItem.colorScheme = colorScheme;
            photoItem.name = name;
            photoItem.width = 80;
            photoItem.height = 80;
            // A caller context with the same name is created for every tile.
            photoItem.callerContext = CallerContext.fromName("SharedAlbumSinglePhotoComponent");
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            ComponentBox rowBox = BoxUtils.paddingAll(style, Dimension2.of(4));

            ArrayList rowChildren = CollectionFactory.newArrayList();

            // Index 3 is the fourth and last tile the limit allows, so the overlay can only appear
            // there.
            if (index == 3) {
                rowChildren.add(photoItem);

                // The overlay appears only when the list is longer than four. With exactly four
                // photos, the fourth tile is plain.
                if (photos.size() > 4) {
                    int remainingCount = DrawableFactory.countBeyond(photos, 4);
                    ComponentBox sizedBox = AnimationFinisher.sized(BoxBuilder.withSize(style), 80);

                    ComponentBox backgroundBox = BackgroundBuilder.build(
                            context.componentContext.androidContext.getDrawable(2132542649),
                            sizedBox
                    );

                    ArrayList overlayChildren = CollectionFactory.newArrayList();
                    // The overlay text is "+" joined to the value countBeyond returns for the
                    // limit of 4.
                    String overlayText = StringUtils2.concatStringInt("+", remainingCount);
                    long durationMs = Clock4.getDuration();
                    overlayChildren.add(TimestampText.create(
                            context,
                            overlayText,
                            this.colorScheme.getTextWhiteColor(),
                            durationMs
                    ));

                    // The overlay column centers its text on both axes, using the same two
                    // alignments as the outer column.
                    ColumnComponent overlayColumn = new ColumnComponent(
                            backgroundBox,
                            null, null, null, null,
                            alignment3,
                            alignment2,
                            null, null,
                            overlayChildren,
                            false
                    );
                    rowChildren.add(overlayColumn);
                }
            } else {
                rowChildren.add(photoItem);
            }

            // Every tile, with or without an overlay, is wrapped in its own padded column so the
            // spacing is the same for each.
            ColumnComponent rowColumn = new ColumnComponent(
                    rowBox,
                    null, null, null, null, null, null, null, null,
                    rowChildren,
                    false
            );
            children.add(rowColumn);
            index = nextIndex;
        }
        // The outer column uses the centered box and the horizontal alignment, and an empty photo
        // list yields an empty centered column.
        return new ColumnComponent(
                box,
                null, null, null, null, null,
                alignment2,
                null, null,
                children,
                false
        );
    }
}
