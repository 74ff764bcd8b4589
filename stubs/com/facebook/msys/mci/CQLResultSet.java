/*
 * Stand-in for the maker's native mail store's query result set (msys), which can't be had: a
 * table of rows held in memory, read by row and column index. A cell may hold a child result set.
 */
package com.facebook.msys.mci;

import java.util.ArrayList;
import java.util.List;

public class CQLResultSet {
    private final List<Object[]> rows;

    public CQLResultSet(List<Object[]> rows) {
        this.rows = rows == null ? new ArrayList<>() : rows;
    }

    public int getCount() {
        return rows.size();
    }

    private Object cell(int row, int column) {
        Object[] values = rows.get(row);
        return column < values.length ? values[column] : null;
    }

    public String getString(int row, int column) {
        Object value = cell(row, column);
        return value == null ? null : value.toString();
    }

    public Long getNullableLong(int row, int column) {
        Object value = cell(row, column);
        return value == null ? null : ((Number) value).longValue();
    }

    public long getLong(int row, int column) {
        Long value = getNullableLong(row, column);
        return value == null ? 0L : value;
    }

    public Integer getNullableInteger(int row, int column) {
        Object value = cell(row, column);
        return value == null ? null : ((Number) value).intValue();
    }

    public int getInteger(int row, int column) {
        Integer value = getNullableInteger(row, column);
        return value == null ? 0 : value;
    }

    public Double getNullableDouble(int row, int column) {
        Object value = cell(row, column);
        return value == null ? null : ((Number) value).doubleValue();
    }

    public double getDouble(int row, int column) {
        Double value = getNullableDouble(row, column);
        return value == null ? 0d : value;
    }

    /** A boolean cell; the store keeps booleans as 0/1 numbers or as booleans. */
    public Boolean getNullableBoolean(int row, int column) {
        Object value = cell(row, column);
        if (value == null) {
            return null;
        }
        return value instanceof Boolean ? (Boolean) value : ((Number) value).longValue() != 0;
    }

    public boolean getBoolean(int row, int column) {
        Boolean value = getNullableBoolean(row, column);
        return value != null && value;
    }

    public CQLResultSet getChildResultSet(int row, int column) {
        Object value = cell(row, column);
        return value instanceof CQLResultSet ? (CQLResultSet) value : null;
    }
}
