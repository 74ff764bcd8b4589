/*
 * The mail store's (msys) result of the user prefs (string) module's query 0: its rows are read
 * from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class UserPrefsStringResultSet extends AbstractCqlRow {
    public UserPrefsStringResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
