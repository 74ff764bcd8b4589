/*
 * The mail store's (msys) result of the user prefs (boolean) module's query 0: its rows are read
 * from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class UserPrefsBoolResultSet extends AbstractCqlRow {
    public UserPrefsBoolResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
