/*
 * The mail store's (msys) result of a user-prefs integer query: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class UserPrefsIntResultSet extends AbstractCqlRow {
    public UserPrefsIntResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
