/*
 * Holds the argument values for one statement execution, while all instances built with the same
 * cache key share a single CachedStatement. The constructor reads a positional Object[]
 * descriptor, looks up or creates the shared entry while holding the cache lock, and sizes args
 * from the descriptor. The bind methods then fill args by slot index. A null value is routed
 * through clearArg instead of being stored.
 */
package app.messaging;

import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public abstract class BoundStatement implements StatementBinder {
    public final CachedStatement cachedStatement;
    public final Database database;
    public final StatementFactory statementFactory;
    public final String rawQuery;
    public final int statementType;
    public final String[] columnNames;
    public final String[] parameterNames;
    public final Object[] args;
    public final int[] columnTypes;

    @Override
    public void bindBoolean(Boolean bool) {
        // Uses the fixed slot 2; a null value empties that slot.
        if (bool == null) {
            clearArg(2);
            return;
        }
        this.args[2] = bool;
    }

    @Override
    public void bindString(String str, int i) {
        if (str == null) {
            clearArg(i);
            return;
        }
        this.args[i] = str;
    }

    /**
     * Resets one slot to null. An index outside args throws ArrayIndexOutOfBoundsException, and
     * the same holds for every binder.
     */
    public void clearArg(int i) {
        this.args[i] = null;
    }

    public BoundStatement(StatementFactory statementFactory, StatementCache statementCache, Database database, Object[] objArr) {
        this.database = database;
        this.statementFactory = statementFactory;
        CachedStatement sharedStatement;
        // One cached statement is shared per key across all bound statements
        synchronized (statementCache) {
            // Descriptor slots read under the lock are 0 for the cache key, 1 for SQL, 2 for
            // parameter names, 4 for column names and 6 for the table name. Slots 3, 5, 7, 8 and 9
            // are read after the lock is released.
            String key = (String) objArr[0];
            String sql = (String) objArr[1];
            String[] cachedColumnNames = (String[]) objArr[4];
            String[] cachedParameterNames = (String[]) objArr[2];
            String tableName = (String) objArr[6];
            StatementMap statements = statementCache.statements;
            sharedStatement = (CachedStatement) statements.get(key);
            // Only the first constructor call for a key creates the entry. SQL and names from
            // later descriptors with that key never replace the shared ones, and the null checks
            // run only on this path.
            if (sharedStatement == null) {
                NullChecks.requireNonNull(sql);
                NullChecks.requireNonNullArray(cachedParameterNames);
                sharedStatement = new CachedStatement();
                sharedStatement.sql = sql;
                sharedStatement.columnNames = cachedColumnNames;
                sharedStatement.parameterNames = cachedParameterNames;
                sharedStatement.tableName = tableName;
                sharedStatement.instances = new WeakHashMap<>(1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                statements.put(key, sharedStatement);
            }
        }
        // Unlike cachedStatement, the array fields below come from this descriptor, not from the
        // shared entry.
        this.cachedStatement = sharedStatement;
        this.parameterNames = (String[]) objArr[2];
        this.statementType = ViewHelpers3.getIntAt(objArr, 3);
        this.columnNames = (String[]) objArr[4];
        this.columnTypes = (int[]) objArr[5];
        int extraArgCount = ViewHelpers3.getIntAt(objArr, 7);
        this.rawQuery = (String) objArr[8];
        int argCount = ViewHelpers3.getIntAt(objArr, 9);
        // Without a raw query, the slot count is the number of named parameters plus the extra
        // count; for example, 3 names and 2 extra give 5 slots. With a raw query, the count is
        // taken from index 9. parameterNames must be non-null when rawQuery is null.
        this.args = new Object[this.rawQuery == null ? this.parameterNames.length + extraArgCount : argCount];
    }

    @Override
    public void bindLong(Long l, int i) {
        if (l == null) {
            clearArg(i);
            return;
        }
        this.args[i] = l;
    }

    @Override
    public void bindDouble(Double d, int i) {
        if (d == null) {
            clearArg(i);
            return;
        }
        this.args[i] = d;
    }
}
