/*
 * When the mailbox resolves a database connection, runs one of four native query plans chosen by
 * variant. Each plan is bracketed by PerfTracker.startTracing and stopTracing on the same int.
 * Variants 0 and 1 run a single query and return its wrapped result through
 * DrawableFactory.wrapResult. Variant 2 and any other value run two queries in turn and return
 * both results together in CursorPair or OrcaResultPair. The two ints swap roles between these
 * groups: one is the tracing key and the other the query argument.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.orca.mca.MailboxOrcaJNI;

public final class OrcaQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final int firstInt;
    public final Object secondParam;
    public final int secondInt;
    public final Object firstParam;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        AbstractCqlRow row = null;
        switch (this.variant) {
            case 0:
                // In variants 0 and 1, firstInt is the tracing key and secondInt is the query
                // argument.
                PerfTracker.startTracing(this.firstInt);
                // Query 28 passes a trailing true flag that the query 29 call in variant 1 does
                // not take.
                CQLResultSet threadsSet = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOIOOOZ(28, this.secondInt, this.firstParam, this.secondParam, sqliteHolder, true);
                PerfTracker.stopTracing(this.firstInt);
                if (threadsSet != null) {
                    row = new ThreadsPayload(threadsSet);
                }
                return DrawableFactory.wrapResult(row);
            case 1:
                PerfTracker.startTracing(this.firstInt);
                CQLResultSet query29Set = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOIOOO(29, this.secondInt, this.firstParam, this.secondParam, sqliteHolder);
                PerfTracker.stopTracing(this.firstInt);
                if (query29Set != null) {
                    row = new OrcaQuery29Result(query29Set);
                }
                return DrawableFactory.wrapResult(row);
            case 2:
                // Here the roles flip: secondInt keys the tracing and firstInt feeds query 11,
                // which also receives the Mailbox itself.
                PerfTracker.startTracing(this.secondInt);
                CQLResultSet query11Set = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOIOOOZ(11, this.firstInt, this.secondParam, mailbox, sqliteHolder, true);
                // Query 13 takes only firstParam, and both queries run inside one tracing span.
                CQLResultSet query13Set = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOOO(13, this.firstParam, sqliteHolder);
                PerfTracker.stopTracing(this.secondInt);
                // CursorPair takes the query 13 result first and the query 11 cursor second; each
                // is null when its set is null.
                return new CursorPair(query13Set == null ? null : new OrcaQuery13Result(query13Set), query11Set == null ? null : new ChildResultSetCursor(query11Set));
            default:
                PerfTracker.startTracing(this.secondInt);
                // Any variant other than 0 to 2 runs query 10 and then query 13, with the same
                // arguments as variant 2.
                CQLResultSet query10Set = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOIOOOZ(10, this.firstInt, this.secondParam, mailbox, sqliteHolder, true);
                CQLResultSet pairedQuery13Set = (CQLResultSet) MailboxOrcaJNI.dispatchCqlOOO(13, this.firstParam, sqliteHolder);
                PerfTracker.stopTracing(this.secondInt);
                OrcaQuery10Result query10Result = query10Set == null ? null : new OrcaQuery10Result(query10Set);
                // The query 10 result becomes primary and the query 13 result secondary, and
                // either may be null.
                OrcaResultPair resultPair = new OrcaResultPair(0);
                resultPair.primary = query10Result;
                OrcaQuery13Result query13Result = null;
                if (pairedQuery13Set != null) {
                    query13Result = new OrcaQuery13Result(pairedQuery13Set);
                }
                resultPair.secondary = query13Result;
                return resultPair;
        }
    }

    public OrcaQueryCallback(Object owner, Object firstParam, Object secondParam, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.owner = owner;
    }
}
