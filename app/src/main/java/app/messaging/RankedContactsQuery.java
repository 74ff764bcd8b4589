/*
 * Reads up to a given number of contacts that have a positive ranking score, highest score first,
 * and turns each row into a ContactSearchResult. invoke receives the database and prepares one SQL
 * query. It binds the limit and looks up every column position once by name. It then steps through
 * the rows, building a ContactRow plus a ranking record for each. The statement is closed on both
 * the normal and the failing path.
 */
package app.messaging;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

public final class RankedContactsQuery implements Function1 {
    /**
     * Row cap bound to the query's LIMIT parameter on every invoke, so the same instance can be
     * run many times.
     */
    public final int limit;

    public RankedContactsQuery(int i) {
        this.limit = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        AbstractCollection results;
        // Bind positions start at 1, so this names the single LIMIT placeholder.
        int i = 1;
        // The WHERE clause drops contacts that have no ranking row and those scoring zero or
        // below, so the LEFT JOIN yields only ranked contacts. Equal scores are ordered by
        // ascending uid: two contacts both scoring 5 come out with uid 3 before uid 8.
        SqlStatement statement = ((SqlDatabase) obj).prepare("\n    SELECT * FROM contacts\n    LEFT JOIN ranking_scores ON contacts.uid = ranking_scores.contact_id\n    WHERE ranking_scores.score IS NOT NULL AND ranking_scores.score > 0\n    ORDER BY ranking_scores.score DESC, contacts.uid ASC\n    LIMIT ?\n  ");
        try {
            statement.bindLong(i, (long) this.limit);
            // Column positions are resolved once, before the loop, and a missing column throws
            // here before any row is read.
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(statement, "uid");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "first_name");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "last_name");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "display_name");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "secondary_name");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "normalized_search_terms");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "profile_picture_url");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "profile_picture_fallback_url");
            int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "profile_picture_url_expiration_timestamp_ms");
            int columnIndexOrThrow11 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "profile_type");
            int columnIndexOrThrow12 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "actor_type");
            int columnIndexOrThrow13 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexOrThrow14 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "thread_identifier");
            int columnIndexOrThrow15 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "is_bot");
            int columnIndexOrThrow16 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "is_cutover");
            int columnIndexOrThrow17 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "is_default_e2ee");
            int columnIndexOrThrow18 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "is_verified");
            int columnIndexOrThrow19 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "relationship_score");
            int columnIndexOrThrow20 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "contact_id");
            int columnIndexOrThrow21 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "score");
            int columnIndexOrThrow22 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "odml_score");
            int columnIndexOrThrow23 = ColumnIndexUtil.getColumnIndexOrThrow(statement, "contact_type");
            results = CollectionUtils2.newArrayList();
            // Each hasRow call moves to the next row, and the loop ends when none are left, so no
            // matches give an empty list.
            while (statement.hasRow()) {
                // profile_type, actor_type and thread_identifier are checked for null and passed
                // as null, while the other text columns are read directly. thread_type goes
                // through readIntColumn, and the four flag columns become booleans via
                // isNonZeroInt. contact_id, score, odml_score and contact_type form a separate
                // record via readRecord.
                results.add(new ContactSearchResult(new ContactRow(statement.getText(columnIndexOrThrow2), statement.getText(columnIndexOrThrow3), statement.getText(columnIndexOrThrow4), statement.getText(columnIndexOrThrow5), statement.getText(columnIndexOrThrow6), statement.getText(columnIndexOrThrow7), statement.getText(columnIndexOrThrow8), statement.getText(columnIndexOrThrow9), statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11), statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12), statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14), IteratorUtil.readIntColumn(statement, columnIndexOrThrow13), statement.getLong(columnIndexOrThrow), statement.getLong(columnIndexOrThrow10), statement.getLong(columnIndexOrThrow19), IteratorUtil.isNonZeroInt(statement.getLong(columnIndexOrThrow15)), IteratorUtil.isNonZeroInt(statement.getLong(columnIndexOrThrow16)), IteratorUtil.isNonZeroInt(statement.getLong(columnIndexOrThrow17)), IteratorUtil.isNonZeroInt(statement.getLong(columnIndexOrThrow18))), SqlStatement.readRecord(statement, columnIndexOrThrow20, columnIndexOrThrow21, columnIndexOrThrow22, columnIndexOrThrow23)));
            }
        } catch (Throwable th) {
            // Closing before rethrowing releases the statement when binding, column lookup or row
            // reading fails, and the original error reaches the caller unchanged.
            statement.close();
            throw th;
        }
        statement.close();
        return results;
    }
}
