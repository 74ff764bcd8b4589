/*
 * Builds a padded grid of cells, one row at a time, for a component tree. invoke receives the
 * render context and splits the captured cell list into rows of a fixed column count. Each cell
 * becomes a centered container holding an icon-and-title item and, when one exists, a label.
 * Layout sizes and the click and impression callbacks are captured at construction and read on
 * each call. Text, colors, session and scheme come from the owning CellGridComponent. The result
 * is one Section whose children are the row containers in list order.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CellGridLayout extends LambdaBase implements Function1 {
    public final /* synthetic */ int $horizontalPaddingPx;
    public final /* synthetic */ int $topPaddingPx;
    public final /* synthetic */ int $bottomPaddingPx;
    public final /* synthetic */ List $cells;
    /**
     * Cells per row. invoke throws before building any row when this is zero or negative.
     */
    public final /* synthetic */ int $columns;
    public final /* synthetic */ int $rowSpacingPx;
    public final /* synthetic */ CellGridComponent this$0;
    /**
     * Width given to every cell's container, whatever the length of its title or label.
     */
    public final /* synthetic */ int $cellWidthPx;
    public final /* synthetic */ Function1 $onItemClick;
    public final /* synthetic */ Function1 $onItemImpression;

    public CellGridLayout(CellGridComponent component, List cells, Function1 onItemClick, Function1 onItemImpression, int horizontalPaddingPx, int topPaddingPx, int bottomPaddingPx, int columns, int rowSpacingPx, int cellWidthPx) {
        this.$horizontalPaddingPx = horizontalPaddingPx;
        this.$topPaddingPx = topPaddingPx;
        this.$bottomPaddingPx = bottomPaddingPx;
        this.$cells = cells;
        this.$columns = columns;
        this.$rowSpacingPx = rowSpacingPx;
        this.this$0 = component;
        this.$cellWidthPx = cellWidthPx;
        this.$onItemClick = onItemClick;
        this.$onItemImpression = onItemImpression;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ComponentContext6 context = (ComponentContext6) object;
        ModifierRoot baseModifier = DrawableFactory.createToken(context, 0);
        // Outer padding is applied once, on the container. Rows and cells start again from the
        // unpadded base modifier, so that padding is not repeated inside them.
        Modifier containerModifier = ModifierFactory2.paddingHorizontalTopBottom(baseModifier, AlphaMath.toDimension(this.$horizontalPaddingPx), AlphaMath.toDimension(this.$topPaddingPx), AlphaMath.toDimension(this.$bottomPaddingPx));
        List cells = this.$cells;
        int columns = this.$columns;
        int rowSpacingPx = this.$rowSpacingPx;
        CellGridComponent component = this.this$0;
        int cellWidthPx = this.$cellWidthPx;
        Function1 onItemClick = this.$onItemClick;
        Function1 onItemImpression = this.$onItemImpression;
        ArrayList rows = CollectionUtils2.newArrayList();
        int lastIndex = CoroutineErrors.size(cells);
        // Checked before the row loop because with zero columns rowEnd would equal rowStart and
        // the loop would never advance.
        if (columns <= 0) {
            throw CollectionUtils2.newIllegalArgument(StringUtils2.concatStringIntString("Step must be positive, was: ", ".", columns));
        }
        // start index of the last row when stepping through the cells by the column count
        int lastRowStart = BitMath.clamp(0, lastIndex, columns);
        // When the computed last-row start is negative, no rows are built and the returned Section
        // has an empty child list.
        if (lastRowStart >= 0) {
            int rowStart = 0;
            // Steps rowStart by columns. With 7 cells and 3 columns, rows start at 0, 3 and 6, and
            // the loop stops after the row whose start equals lastRowStart.
            while (true) {
                int rowEnd = rowStart + columns;
                boolean isLastRow = AtomicFlags.isInRange(rowEnd, cells.size());
                Alignment3 rowAlignment = Alignment3.FLEX_START;
                // Only rows not flagged as last get a bottom margin of rowSpacingPx, so the
                // spacing falls between rows and not under the final one.
                Modifier rowModifier = isLastRow ? baseModifier : ModifierFactory2.marginBottom(baseModifier, AlphaMath.toDimension(rowSpacingPx));
                ArrayList rowCells = CollectionUtils2.newArrayList();
                // Clamps the end to the list size so a partial last row stops there. In the 7-cell
                // example, the row starting at 6 holds one cell.
                int end = Math.min(rowEnd, cells.size());
                for (int index = rowStart; index < end; index++) {
                    ModelAndStringHolder3 holder = (ModelAndStringHolder3) cells.get(index);
                    Map labelMap = component.labelMap;
                    // Label lookup is keyed by the cell spec's label field. A missing entry gives
                    // a null label, which later skips the label child.
                    String label = CollectionUtils2.getFromMap(((ModelAndStringHolder3) cells.get(index)).cellSpec.label, labelMap);
                    FbUserSession session = component.session;
                    int textColorRes = component.textColorRes;
                    // The item's default text color is the component's backgroundColor field. It
                    // is replaced below when the cell carries a counts token.
                    int textColor = component.backgroundColor;
                    int labelColor = component.borderColor;
                    MigColorScheme scheme = component.scheme;
                    CellItem cellItem = holder.cellSpec;
                    int titleRes = cellItem.iconRes;
                    // A zero iconRes counts as unset, so fallbackIconRes supplies the title
                    // resource.
                    if (titleRes == 0) {
                        titleRes = cellItem.fallbackIconRes;
                    }
                    Drawable drawable = null;
                    String title = StringResources2.getTitle(context, titleRes);
                    Alignment3 cellAlignment = Alignment3.CENTER;
                    Modifier cellModifier = SpacingFactory.wrapWidth(DrawableFactory.width(baseModifier, cellWidthPx), StringResources2.getPadding(context));
                    ArrayList cellChildren = CollectionUtils2.newArrayList();
                    int drawableRes = cellItem.drawableRes;
                    // Resource id 0 means no drawable, and the item then keeps a null drawable.
                    if (drawableRes != 0) {
                        drawable = StringResources2.getDrawable(context, drawableRes);
                    }
                    LegacyCounts colorToken = cellItem.counts;
                    if (colorToken != null) {
                        // The color resolved from the scheme replaces the default for this cell
                        // only.
                        textColor = scheme.resolveColor(colorToken);
                    }
                    // Joins title and label with ", " and no prefix or suffix. For example, a
                    // title and a label give "title, label".
                    String description = TextJoiner.joinStrings(", ", "", "", UiFactory.listOfTwo(title, label));
                    // Binds the click callback to this cell's spec and the impression callback to
                    // its holder, so each callback receives the specific cell.
                    Modifier clickModifier = ComponentPadding.create(PopupAction.create(baseModifier, cellItem, onItemClick, 61), PopupAction.createImpression(holder, onItemImpression, 62));
                    // Session and scheme must be non-null before the item is created, or these
                    // checks fail.
                    Preconditions2.checkNotNull(session, 0);
                    Preconditions2.checkNotNullValue(scheme);
                    CellInfo cellInfo = new CellInfo();
                    cellInfo.session = session;
                    cellInfo.drawable = drawable;
                    cellInfo.textColorRes = textColorRes;
                    cellInfo.title = title;
                    cellInfo.textColor = textColor;
                    cellInfo.description = description;
                    cellInfo.scheme = scheme;
                    cellInfo.modifier = clickModifier;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    cellChildren.add(cellInfo);
                    // The label child is added after the item, so it follows the item in the
                    // cell's child list.
                    if (label != null) {
                        // Label bounds come from three cached spacing dimensions combined into one
                        // dimension value.
                        Modifier labelModifier = BoundsReader.withBounds(BoundsReader.getBounds(baseModifier),
                                Dimension2.ofRaw(Dimension2.ofLong(UiFactory.getCachedSpacing(context, 2132410382) + UiFactory.getCachedSpacing(context, 2132410414)
                                - UiFactory.getCachedSpacing(context, 2132410380) | 0x7ff9000000000000L, -1)));
                        CellTextInfo textInfo = new CellTextInfo();
                        textInfo.label = label;
                        textInfo.textColor = labelColor;
                        textInfo.scheme = scheme;
                        textInfo.modifier = labelModifier;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        cellChildren.add(textInfo);
                    }
                    // Each cell is wrapped in a center-aligned Section with the fixed cell width.
                    rowCells.add(new Section(cellModifier, null, null, null, cellAlignment, null, null, null, cellChildren, false));
                }
                // Rows use FLEX_START, so a short last row keeps its cells packed at the start.
                rows.add(new ColumnComponent(rowModifier, null, null, null, null, rowAlignment, null, null, null, rowCells, false));
                // The exit test is equality, so lastRowStart must be one of the row starts reached
                // by stepping in multiples of columns.
                if (rowStart == lastRowStart) {
                    break;
                }
                rowStart = rowEnd;
            }
        }
        return new Section(containerModifier, null, null, null, null, null, null, null, rows, false);
    }
}
