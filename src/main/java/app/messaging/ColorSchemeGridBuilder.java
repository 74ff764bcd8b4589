/*
 * Lays out color scheme items as a grid two cells wide. Items are split into pairs, and each pair
 * becomes a column component of cells. Each cell is a scheme row bound to the session, scheme,
 * item, callback and the two display flags. A pair with one item is padded with an empty cell, and
 * all pair columns go under one outer box in the returned result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ColorSchemeGridBuilder {
    public final static ComponentResult buildColorSchemeRows(FbUserSession session, MigColorScheme scheme, List items, Function1 function, boolean showDividers, boolean showBadges) {
        // One clock reading is taken once and feeds both the outer result's dimension and every
        // pair's dimension.
        long timeNs = Clocks.now();
        Dimension2 rowDimension = Dimension2.fromValue(timeNs);
        BoxStyle defaultStyle = ComponentBox.defaultStyle;
        ComponentBox outerBox = BoxUtils.wrapWithStyle(defaultStyle);
        ArrayList rows = CollectionFactory.newArrayList();
        // Splits the items into groups of at most two, so five items give groups of 2, 2 and 1.
        Iterator chunkIterator = ((ArrayList) ListUtils2.partition(items, 2)).iterator();
        while (chunkIterator.hasNext()) {
            List chunk = (List) chunkIterator.next();
            Dimension2 chunkDimension = Dimension2.fromValue(timeNs);
            ArrayList children = CollectionFactory.newArrayList();
            Iterator itemIterator = chunk.iterator();
            while (itemIterator.hasNext()) {
                SchemeItem item = (SchemeItem) itemIterator.next();
                ComponentBox cellBox = BoxBuilder.build(defaultStyle, ViewHelpers2Kt.getZeroDimension(), Float.valueOf(1.0f), Float.valueOf(1.0f), null);
                // These argument checks run inside the loop, once per item. With an empty item
                // list they never run, and a null argument passes through unnoticed.
                NullChecks.checkNotNullAt(session, 0);
                NullChecks.checkSecondNotNull(scheme);
                NullChecks.checkNotNullAt(item, 2);
                NullChecks.checkFourthNotNull(function);
                SchemeRow schemeRow = new SchemeRow();
                schemeRow.session = session;
                schemeRow.scheme = scheme;
                schemeRow.item = item;
                schemeRow.showDividers = showDividers;
                schemeRow.showBadges = showBadges;
                schemeRow.function = function;
                schemeRow.box = cellBox;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(schemeRow);
            }
            // Pads each short pair up to two children. In the five-item example, the last pair
            // gets one empty column with no children of its own.
            int missingCellCount = 2 - chunk.size();
            for (int i = 0; i < missingCellCount; i++) {
                ComponentBox emptyCellBox = BoxBuilder.build(defaultStyle, ViewHelpers2Kt.getZeroDimension(), Float.valueOf(1.0f), Float.valueOf(1.0f), null);
                children.add(new ColumnComponent(emptyCellBox, null, null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false));
            }
            // Each pair's column uses the shared default style together with the dimension taken
            // from the single clock reading.
            rows.add(new ColumnComponent(defaultStyle, chunkDimension, null, null, null, null, null, null, null, children, false));
        }
        return new ComponentResult(outerBox, rowDimension, null, null, null, null, null, null, rows, false);
    }
}
