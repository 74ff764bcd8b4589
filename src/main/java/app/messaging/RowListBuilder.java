/*
 * Builds or tears down an attachment list, depending on kind. For a non-zero kind, invoke takes a
 * component context and returns a column: a title, a subtitle, a first section header with its
 * rows, then two optional sections. Each row is wired to the owning component's analytics and a
 * click dispatcher, and empty or collapsed sections get spacer cards instead of rows. Kind 0 is
 * the cleanup path, which clears the owner state's holder and, when a grid position is set,
 * removes that position from the autoplay coordinator and disposes footer and header. The fields
 * are untyped and recast in each branch, so callers must pass objects that match the kind.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RowListBuilder extends LambdaBase implements Function1 {
    /**
     * Zero selects cleanup and every other value selects list building; the fields are read as
     * different types in each path.
     */
    public final int kind;
    public final Object items;
    public final Object secondary;
    public final Object owner;
    public final Object footer;
    public final Object header;

    /**
     * Parameters arrive as (kind, footer, header, secondary, items, owner), not in field order, so
     * callers must follow this positional order.
     */
    public RowListBuilder(int kind, Object footer, Object header, Object secondary, Object items, Object owner) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.secondary = secondary;
        this.owner = owner;
        this.footer = footer;
        this.header = header;
    }

    /** Appends an empty card row sized by the given dimension. */
    public static void addSpacerRow(ComponentBox box, AbstractCollection rows, long width) {
        ComponentBox spacerBox = BoxUtils.withDimension(box, new Dimension2(width));
        RoundedCardComponent spacer = new RoundedCardComponent(0);
        spacer.style = spacerBox;
        // The volatile write comes after the style store and before the card enters the list, so
        // that store is ordered ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        rows.add(spacer);
    }

    @Override
    public Object invoke(Object a1) {
        if (kind != 0) {
            ComponentContext6 componentContext = (ComponentContext6) a1;
            ComponentBoxRoot rootBox = DrawableFactory.getStyle(componentContext, 0);
            long unitSpacing = DimensionUtils.unitSpacing();
            ComponentBox columnBox = BoxUtils.withWidth(rootBox, Dimension2.fromValue(unitSpacing));
            // In this path header carries the RowFlags that decide which sections appear and
            // whether collapsed sections show spacers.
            RowFlags rowFlags = (RowFlags) this.header;
            List itemList = (List) this.items;
            ScheduledMessagesComponent ownerComponent = (ScheduledMessagesComponent) this.owner;
            List footerItems = (List) this.footer;
            List secondaryItems = (List) this.secondary;
            ArrayList rows = CollectionFactory.newArrayList();
            String title = StringResources2.getString(componentContext, 2132024056);
            TextTypeToken titleType = TextTypeToken.DEFAULT;
            TextColorToken titleColor = TextColorToken.PRIMARY;
            ComponentBox titleBox = BoundsReader.ofBounds(GrowthDrawer.getBounds(rootBox));
            ContentAlignment contentAlignment = ContentAlignment.TEXT_START;
            RowVerticalAlignment verticalAlignment = RowVerticalAlignment.TOP;
            DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
            rows.add(new TextComponent2(null, titleBox, contentAlignment, null, verticalAlignment, titleColor, titleType, defaultConfig, title, null, null, null, null, 0, 0, 0, false, false, false, false));
            String subtitle = StringResources2.getString(componentContext, 2132024052);
            TextTypeToken subtitleType = TextTypeToken.CENTER;
            TextColorToken subtitleColor = TextColorToken.SECONDARY;
            long secondaryGap = DimensionUtils.secondaryGap();
            ComponentBox subtitleBox = BoundsReader.ofBounds(SpacingFactory.createSpacing(rootBox, Dimension2.fromValue(secondaryGap), unitSpacing));
            rows.add(new TextComponent2(null, subtitleBox, contentAlignment, null, verticalAlignment, subtitleColor, subtitleType, defaultConfig, subtitle, null, null, null, null, 0, 0, 0, false, false, false, false));
            String sectionTitle = StringResources2.getString(componentContext, 2132024050);
            rows.add(new TextRow(rootBox, sectionTitle));
            // An empty first section shows two spacer cards in place of attachment rows.
            if (rowFlags.isEmpty) {
                addSpacerRow(rootBox, rows, secondaryGap);
                addSpacerRow(rootBox, rows, secondaryGap);
            } else {
                for (AttachmentItem item : (List<AttachmentItem>) itemList) {
                    AttachmentPreview preview = PreviewFactory.create(item);
                    AnalyticsSink analytics = ownerComponent.state;
                    // Click dispatchers use codes 36, 37 and 38 for the three sections; each one
                    // captures its item and the owning component.
                    DispatchLambda4 onClick = DispatchLambda4.create(item, ownerComponent, 36);
                    AttachmentRowItem row = new AttachmentRowItem();
                    row._$key = item;
                    // Rows in the first and third sections all carry index 0; only the second
                    // section numbers its rows.
                    row._$index = 0;
                    row.analytics = analytics;
                    row.preview = preview;
                    row.onClick = onClick;
                    row.style = rootBox;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rows.add(row);
                }
            }
            // The section gated by hasSecondary lists footerItems, and the one gated by hasFooter
            // lists secondaryItems.
            if (rowFlags.hasSecondary) {
                String secondaryTitle = StringResources2.getString(componentContext, 2132024051);
                rows.add(new TextRow(rootBox, secondaryTitle));
                // A spacer replaces rows only when the flags say collapsed and the list is empty;
                // an empty list that is not collapsed yields just the section header.
                if (rowFlags.collapsed && footerItems.isEmpty()) {
                    addSpacerRow(rootBox, rows, secondaryGap);
                } else {
                    int index = 0;
                    for (AttachmentItem item : (List<AttachmentItem>) footerItems) {
                        AttachmentPreview preview = PreviewFactory.create(item);
                        AnalyticsSink analytics = ownerComponent.state;
                        DispatchLambda4 onClick = DispatchLambda4.create(item, ownerComponent, 37);
                        AttachmentRowItem row = new AttachmentRowItem();
                        row._$key = item;
                        row._$index = index;
                        row.analytics = analytics;
                        row.preview = preview;
                        row.onClick = onClick;
                        row.style = rootBox;
                        // ViewHelpers.addRow is given index + 1, and its result becomes the next
                        // row's index.
                        index = ViewHelpers.addRow(row, rows, index + 1);
                    }
                }
            }
            if (rowFlags.hasFooter) {
                String footerTitle = StringResources2.getString(componentContext, 2132024049);
                rows.add(new TextRow(rootBox, footerTitle));
                if (rowFlags.collapsed && secondaryItems.isEmpty()) {
                    addSpacerRow(rootBox, rows, secondaryGap);
                    addSpacerRow(rootBox, rows, secondaryGap);
                } else {
                    for (AttachmentItem item : (List<AttachmentItem>) secondaryItems) {
                        AttachmentPreview preview = PreviewFactory.create(item);
                        AnalyticsSink analytics = ownerComponent.state;
                        DispatchLambda4 onClick = DispatchLambda4.create(item, ownerComponent, 38);
                        AttachmentRowItem row = new AttachmentRowItem();
                        row._$key = item;
                        row._$index = 0;
                        row.analytics = analytics;
                        row.preview = preview;
                        row.onClick = onClick;
                        row.style = rootBox;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                }
            }
            // The returned column is one unit spacing wide and holds every row in the order added
            // above.
            return new ColumnComponent(columnBox, null, null, null, null, null, null, null, rows, false);
        }
        // Cleanup path: the owner state and grid position are both optional, and a null one skips
        // its step.
        AttachmentOwnerState ownerState = (AttachmentOwnerState) this.items;
        if (ownerState != null) {
            ownerState.holder.clear();
        }
        GridPosition gridPosition = (GridPosition) this.secondary;
        // Coordinator removal and disposal of footer and header happen only when a grid position
        // is set; without one, only the holder is cleared.
        if (gridPosition != null) {
            AutoplayCoordinator coordinator = ((ImagineMediaSection) this.owner).mediaInfo;
            if (coordinator != null) {
                coordinator.removeEntry(gridPosition);
            }
            DrawableFactory.dispose(this.footer);
            DrawableFactory.dispose(this.header);
        }
        return Unit.INSTANCE;
    }
}
