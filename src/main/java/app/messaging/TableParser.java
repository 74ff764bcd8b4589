/*
 * Converts a table model into a grid of cell data, or returns null when the rows do not form a
 * usable table. parseTable reads each row's JSON "cells" array as strings. Each cell is tagged
 * with its row index, its column index and the row's header flag. The method then checks that
 * there are at least two rows, that none is empty and that all are as wide as the first. Only then
 * does it wrap the rows with their row and column counts.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class TableParser {
   public static final TableParser INSTANCE = new TableParser(0);

   public TableParser() {
   }

   /**
    * session must be non-null but plays no further part in parsing.
    */
   public final TableResult parseTable(FbUserSession session, TableModel model) {
      Preconditions2.checkNotNullAt(session, 0);
      AbstractCollection rowNodes = model.getList("rows", TableRowModel.class);
      ArrayList rows = ListCopier2.copyOf(rowNodes);
      int rowIndex = 0;

      for(Object rowNode : rowNodes) {
         int nextRowIndex = rowIndex + 1;
         // Guards against index overflow.
         if (rowIndex < 0) {
            CollectionChecks.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         JSONObject json = ((GraphQlNode)rowNode).json;
         // A row without a cells array becomes an empty row, which the checks below then reject.
         JSONArray cellArray = json.optJSONArray("cells");
         AbstractCollection cells;
         if (cellArray != null) {
            ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
            int length = cellArray.length();

            for(int i = 0; i < length; ++i) {
               // optString does not throw for a missing or non-string value, so every array
               // position yields one cell.
               builder.add(cellArray.optString(i));
            }

            cells = builder.build();
            if (cells == null) {
               cells = ImmutableList.of();
            }
         } else {
            cells = ImmutableList.of();
         }

         AbstractCollection rowCells = ListCopier2.copyOf(cells);
         int columnIndex = 0;

         for(Object cell : cells) {
            int nextColumnIndex = columnIndex + 1;
            if (columnIndex < 0) {
               CollectionChecks.throwIndexOverflow();
               throw ExceptionFactory.createAndThrow();
            }

            String text = (String)cell;
            Preconditions2.checkNotNullElement(text);
            // is_header is read per row and applied to each of its cells. A numeric 1 makes the
            // default true, and optBoolean returns that default unless the value is a boolean or a
            // "true"/"false" string, so both 1 and true mark a header row.
            int headerFlag = json.optInt("is_header");
            boolean headerDefault = true;
            if (headerFlag != 1) {
               headerDefault = false;
            }

            boolean isHeader = json.optBoolean("is_header", headerDefault);
            rowCells.add(new TableCellData(text, null, rowIndex, columnIndex, isHeader));
            columnIndex = nextColumnIndex;
         }

         rows.add(rowCells);
         rowIndex = nextRowIndex;
      }

      // A single row, or no rows, is not treated as a table and yields null.
      if (rows.size() >= 2) {
         boolean isCollection = rows instanceof Collection;
         // Every row must have cells.
         if (!isCollection || !rows.isEmpty()) {
            Iterator iterator = rows.iterator();

            while(iterator.hasNext()) {
               if (((List)iterator.next()).isEmpty()) {
                  return null;
               }
            }
         }

         // Every row must have as many cells as the first one.
         int columnCount = DrawableFactory.countOf(rows.get(0));
         if (!isCollection || !rows.isEmpty()) {
            Iterator iterator = rows.iterator();

            while(iterator.hasNext()) {
               // For example, rows of 3, 3 and 2 cells are rejected, while rows of 3, 3 and 3
               // cells give a table of 3 rows and 3 columns.
               if (DrawableFactory.countOf(iterator.next()) != columnCount) {
                  return null;
               }
            }
         }

         ArrayList rowsCopy = ListCopier2.copyOf(rows);
         int rowCount = rows.size();
         int columns = DrawableFactory.countOf(rows.get(0));
         ActionSectionRef table = new ActionSectionRef(rowsCopy, rowCount, columns);
         TableResult result = new TableResult();
         result.table = table;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }

      return null;
   }

   public TableParser(int unused) {
   }
}
