/*
 * The mail store's (msys) result of the safety interventions module's query 0: its rows are read
 * from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class SafetyResultSet extends AbstractCqlRow {
    public SafetyResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
