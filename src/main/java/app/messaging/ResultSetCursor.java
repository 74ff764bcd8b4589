/*
 * Reads the rows of a CQLResultSet at fixed column positions. getItems builds them as ItemRow
 * objects, and per-column accessors read one column of a given row index. getCount and the
 * getItems loop both take the row count from CoroutineUtils.countOf.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

import java.util.ArrayList;
import java.util.List;

public final class ResultSetCursor extends AbstractCqlRow implements ItemRowReader {

    public ResultSetCursor(CQLResultSet set) {
        super(set);
    }

    @Override
    public List getItems() {
        ArrayList result = CollectionFactory.newArrayList();
        int index = 0;
        ItemRow row;
        // Each pass fills a new ItemRow for the row at index; BooleanStringHelper.advance receives
        // the row, the result list and the index, and its return value becomes the next index.
        for (int end = CoroutineUtils.countOf(this); index < end; index = BooleanStringHelper.advance(row, result, index)) {
            row = new ItemRow();
            String name = resultSet.getString(index, 0);
            // Column 0 must be non-null in every row; a null name stops the whole read with an
            // exception, and rows already built are not returned.
            if (name == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            row.name = name;
            row.startTime = InternalHelpers.getLongColumn(this, index);
            row.endTime = resultSet.getLong(index, 2);
            row.isActive = resultSet.getBoolean(index, 3);
            row.isSelected = resultSet.getBoolean(index, 4);
            row.label = resultSet.getString(index, 5);
            row.description = InternalHelpers.getStringColumn6(this, index);
        }
        return result;
    }

    @Override
    public int getCount() {
        return CoroutineUtils.countOf(this);
    }

    @Override
    public long getLongColumn1(int i) {
        return resultSet.getLong(i, 1);
    }

    @Override
    public long getLongColumn2(int i) {
        return resultSet.getLong(i, 2);
    }

    @Override
    public boolean getBooleanColumn3(int i) {
        return resultSet.getBoolean(i, 3);
    }

    @Override
    public String getStringColumn5(int i) {
        return resultSet.getString(i, 5);
    }

    @Override
    public String getStringColumn6(int i) {
        return resultSet.getString(i, 6);
    }
}
