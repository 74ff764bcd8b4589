/*
 * Iterates every cell of a StandardTable, row by row through its backing map and then through each
 * row's column map, returning a new immutable cell for each entry. columnIterator and
 * currentRowEntry carry the position between calls. remove deletes the last cell and also drops
 * its row once that row has no columns left.
 */
package app.messaging;

import com.google.common.collect.StandardTable;
import java.util.Collections;
import com.google.common.collect.Tables$ImmutableCell;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import redex.$StoreFenceHelper;

public final class TableCellIterator implements Iterator {
  public final StandardTable table;
  public final Iterator rowIterator;
  public Iterator columnIterator;
  public Map.Entry currentRowEntry;

  public TableCellIterator(final StandardTable table) {
    this.table = table;
    this.rowIterator = CollectionFactory.entryIterator(table.backingMap);
    // Starting empty makes the first call to next load the first row before reading any column.
    this.columnIterator = Collections.emptyIterator();
  }

  @Override
  public boolean hasNext() {
    return rowIterator.hasNext() || columnIterator.hasNext();
  }

  @Override
  public Object next() {
    if (!columnIterator.hasNext()) {
      // A new row is loaded only after the current row's columns are used up.
      final Map.Entry nextRowEntry = CollectionFactory.nextEntry(rowIterator);
      currentRowEntry = nextRowEntry;
      columnIterator = CollectionFactory.entryIterator((Map) nextRowEntry.getValue());
    }
    // currentRowEntry is null after remove has dropped an emptied row, until next loads another
    // row.
    Objects.requireNonNull(currentRowEntry);
    final Map.Entry nextColumnEntry = CollectionFactory.nextEntry(columnIterator);
    final Tables$ImmutableCell immutableCell = new Tables$ImmutableCell();
    immutableCell.rowKey = currentRowEntry.getKey();
    immutableCell.columnKey = nextColumnEntry.getKey();
    immutableCell.value = nextColumnEntry.getValue();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return immutableCell;
  }

  @Override
  public void remove() {
    columnIterator.remove();
    // Removing a row's last cell also removes the row, so the backing map keeps no empty rows.
    if (((Map) UiHelpers2.entryValue(Objects.requireNonNull(currentRowEntry))).isEmpty()) {
      rowIterator.remove();
      currentRowEntry = null;
    }
  }
}
