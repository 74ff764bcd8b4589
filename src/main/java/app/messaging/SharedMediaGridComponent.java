/*
 * Lays out shared media as a full-width grid of at most two rows of three cells, each cell a media
 * item or an empty spacer. Rows are built by walking the item list in steps of three, and a cell
 * gets a corner radius only where it sits on an outer corner of the grid. Every item cell gets the
 * session, its media, a loader over the model's media source, and the whole item list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class SharedMediaGridComponent extends BaseComponent {
    public FbUserSession userSession;
    public SharedMediaModel model;

    @Override
    public Component render(ComponentContext c) {
        BaseStyle style = DrawableFactory.getStyle(c, 0);

        ComponentBox box = BoxUtils.boxWithSpacing(
            BoxUtils.widthPercent(style, 100.0f),
            DimenUtils.dimensionFromBits(Dimens.gridPaddingBits()),
            SpacingFactory.getDefaultSpacing()
        );

        ArrayList rows = CollectionFactory.newArrayList();
        SharedMediaModel model = this.model;
        // The model must be non-null; its item list is read once here and may be replaced below.
        ImmutableList items = model.mediaItems;

        int itemCount = items.size();
        // With four or five items the list is replaced by the result of skipFirst(items, 3),
        // rebuilt as an immutable list; counts below four or above five keep the original list.
        if (4 <= itemCount && itemCount < 6) {
            items = MessagingHelpers.buildImmutableList(ThreadViewHelper.newListBuilder(), ListUtils.skipFirst(items, 3));
        }

        // The loop runs while the row's first index is inside the list; for example, 7 items pass
        // the test for rows 0, 1 and 2, but the break at the bottom stops after row 1.
        for (int row = 0; row * 3 < items.size(); row++) {
            FbUserSession session = this.userSession;
            // The first row gets a dimension of 0 and any later row gets 1.
            ComponentBox boxWithDimension = BoxUtils.boxWithDimension(
                style,
                DimenUtils.dimensionFromFloat(row == 0 ? 0.0f : 1.0f)
            );

            ArrayList columns = CollectionFactory.newArrayList();
            for (int column = 0; column < 3; column++) {
                MediaSource source = model.mediaSource;
                // A new loader is created for each cell, all over the same media source.
                MediaLoader loader = new MediaLoader(source);
                // f is 1 for columns 0 and 1 and 0 for the last column; it sets the dimension of
                // both filled and empty cells.
                float f = 0.0f;
                if (column != 2) {
                    f = 1.0f;
                }
                // Cell index is row * 3 + column; for example, row 1, column 2 is index 5.
                int index = (row * 3) + column;

                Component component;
                // Cells past the end of the list become empty containers with the same dimension
                // and full percent height an item cell would get, so the row still holds three
                // children.
                if (index >= items.size()) {
                    float multiplier = f;

                    ComponentBox styleBox = UiFactory.withPercentHeight(
                        BoxBuilder.withHeight(style, DimenUtils.dimensionFromFloat(multiplier)),
                        100.0f
                    );

                    component = new ComponentResult(styleBox, null, null, null, null, null, null, null,
                        CollectionFactory.newArrayList(), false);
                } else {
                    // Top comes from isRowEnabled(row) and left means column 0. Right means column
                    // 2 or the last item, so a row's final item counts as right-most even in
                    // column 0 or 1.
                    boolean shouldRenderTop = CollectionFactory.isRowEnabled(row);
                    boolean shouldRenderLeft = column == 0;
                    boolean isRightColumn = column == 2;
                    boolean isLastItem = index == items.size() - 1;

                    boolean shouldRenderRight = false;
                    if (isRightColumn || isLastItem) {
                        shouldRenderRight = true;
                    }

                    boolean shouldRenderBottom = false;
                    // Total rows is the item count divided by 3, rounded up; for example, 7 items
                    // give 2.33, ceil 3. A cell counts as bottom when its row is 1 or that last
                    // row index, so with 7 items row 1 counts as bottom, and it is the last row
                    // shown.
                    float rawTotalRows = items.size() / 3.0f;
                    double totalRows = Math.ceil(rawTotalRows);
                    int convTotalRows = (int) totalRows;
                    if (row != 1 && row != convTotalRows - 1) {
                        shouldRenderBottom = false;
                    } else {
                        shouldRenderBottom = true;
                    }

                    // The radius is 8 dp converted to pixels with the context's resources.
                    float radius = PixelUtils.dpToPx(
                        DrawableFactory.getResources(c),
                        8.0f
                    );

                    // Only the outer corners of the grid are rounded
                    float mediaPaddingStart = 0.0f;
                    // mediaPaddingStart takes the top-left case, mediaPaddingTop top-right,
                    // mediaPaddingEnd bottom-right and mediaPaddingBottom bottom-left. For
                    // example, a single item is left, right and bottom, so its two lower values
                    // get the radius, and the upper two also do when row 0 counts as top.
                    if (shouldRenderTop && shouldRenderLeft) {
                        mediaPaddingStart = radius;
                    } else {
                        mediaPaddingStart = 0.0f;
                    }

                    float mediaPaddingTop = 0.0f;
                    if (shouldRenderTop && shouldRenderRight) {
                        mediaPaddingTop = radius;
                    } else {
                        mediaPaddingTop = 0.0f;
                    }

                    float mediaPaddingEnd = 0.0f;
                    if (shouldRenderBottom && shouldRenderRight) {
                        mediaPaddingEnd = radius;
                    } else {
                        mediaPaddingEnd = 0.0f;
                    }

                    float mediaPaddingBottom = 0.0f;
                    if (shouldRenderBottom && shouldRenderLeft) {
                        mediaPaddingBottom = radius;
                    } else {
                        mediaPaddingBottom = 0.0f;
                    }

                    MediaPadding mediaPadding = new MediaPadding();
                    mediaPadding.setPadding(mediaPaddingStart, mediaPaddingTop, mediaPaddingEnd, mediaPaddingBottom);
                    // Each item is cast to SharedMedia, and a null entry fails the check before
                    // any component is built.
                    SharedMedia sharedMedia = (SharedMedia) items.get(index);
                    NullChecks.checkNotNull(sharedMedia);

                    ComponentBox boxWithHeight = BoxBuilder.withHeight(
                        BoxUtils.heightPercent(style, 100.0f),
                        DimenUtils.dimensionFromFloat(f)
                    );

                    // The session must be set; it is checked before it is passed to the item
                    // component.
                    NullChecks.checkParameterNotNull(session, 0);
                    Integer lazyMode = LazyMode.DEFAULT;
                    // Each item cell receives the full list along with its own item and uses the
                    // default lazy mode.
                    component = new SharedMediaItemComponent(
                        session,
                        mediaPadding,
                        boxWithHeight,
                        null,
                        sharedMedia,
                        loader,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        lazyMode,
                        null,
                        items,
                        0,
                        false,
                        true
                    );
                }

                columns.add(component);
            }

            // Each row is a column component holding its three cells, built on the row's dimension
            // box.
            rows.add(new ColumnComponent(boxWithDimension, null, null, null, null, null, null, null, null, columns, false));

            // At most two rows are shown
            if (row >= 1) {
                break;
            }
        }

        // The rows go into the outer full-width container with grid padding and default spacing.
        return new ComponentResult(box, null, null, null, null, null, null, null, rows, false);
    }
}
