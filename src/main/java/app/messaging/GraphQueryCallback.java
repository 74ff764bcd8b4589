/*
 * When the mailbox resolves a database connection, maps variant to graph query id 0 to 3 and runs
 * that query with intArg, longArg and the connection holder. The native result is returned
 * unchanged. The two object arguments of the native call are always passed as null.
 */
package app.messaging;

import com.facebook.graph.mca.MailboxGraphJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class GraphQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final int intArg;
    public final long longArg;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        int queryId;
        // Variants 0, 1 and 2 use their own value as the id. Any other value, including a negative
        // one, uses 3, so for example variant 7 runs query 3.
        switch (this.variant) {
            case 0:
                queryId = 0;
                break;
            case 1:
                queryId = 1;
                break;
            case 2:
                queryId = 2;
                break;
            default:
                queryId = 3;
                break;
        }
        return MailboxGraphJNI.dispatchDasmOIJOOO(queryId, this.intArg, this.longArg, null, null, sqliteHolder);
    }

    /**
     * The constructor takes intArg before variant, unlike the field order, so a swapped call
     * compiles silently.
     */
    public GraphQueryCallback(GraphQueries graphQueries, int intArg, int variant, long longArg) {
        this.variant = variant;
        this.intArg = intArg;
        this.longArg = longArg;
        this.owner = graphQueries;
    }
}
