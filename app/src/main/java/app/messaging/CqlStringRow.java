/*
 * Maps a column index of the wrapped CQL result set to that column's string value, and never
 * returns null.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

/**
 * Reads a string column from a CQL row.
 */
public final class CqlStringRow extends AbstractCqlRow implements IntToStringMapper {
    public CqlStringRow(CQLResultSet resultSet) {
        super(resultSet);
    }

    @Override
    public String describe(int index) {
        String string = this.resultSet.getString(index, 1);
        if (string != null) {
            return string;
        }
        // A null column value ends in the exception built by CollectionFactory instead of a null
        // result.
        throw CollectionFactory.throwNullIllegalState();
    }
}
