/*
 * Runs a caller-supplied SQL query on a DatabaseConnection with a fixed second parameter, mapping
 * each result row to a RecentSearchEntry made of a RecentSearchRow and a ContactRanking.
 * Construction captures the SQL text, user id and Integer id list. Invoke binds the user id, then
 * the constant 80, then the ids, resolves column indexes by name, and collects one entry per row.
 * A finally block closes the statement whatever happens during binding or reading.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RecentSearchRowQueryWithLimit implements Function1 {
    public final RecentSearchConverter converter;
    public final String query;
    public final String userId;
    public final List ids;

    /**
     * The argument named contactName is the SQL text passed to prepare, and str is the user id
     * bound as parameter 1.
     */
    public RecentSearchRowQueryWithLimit(RecentSearchConverter recentSearchConverter, String contactName, String str, List handles) {
        this.converter = recentSearchConverter;
        this.query = contactName;
        this.userId = str;
        this.ids = handles;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RecentSearchConverter recentSearchConverter = this.converter;
        String str = this.query;
        String str2 = this.userId;
        List list = this.ids;
        SqlStatement statement = ((DatabaseConnection) obj).prepare(str);
        try {
            statement.bindText(1, str2);
            // Parameter 2 is always bound to 80, so the query's second placeholder must expect
            // this value.
            statement.bindLong(2, 80L);
            // Because two parameters come first, ids begin at 3. For example, ids [7, 9] go to
            // parameters 3 and 4, so the query needs ids.size() + 2 placeholders.
            int i = 3;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is unboxed as an Integer. A null element throws
                // NullPointerException, and a value of another type throws ClassCastException.
                statement.bindLong(i, ((Integer) it.next()).intValue());
                i++;
            }
            // All fifteen indexes are resolved before any row is read, so name lookups happen once
            // per call rather than once per row.
            int columnIndex = ColumnIndexUtil.getColumnIndex(statement, "key");
            int columnIndex2 = ColumnIndexUtil.getColumnIndex(statement, "private_key");
            int columnIndex3 = ColumnIndexUtil.getColumnIndex(statement, "type");
            int columnIndex4 = ColumnIndexUtil.getColumnIndex(statement, "name");
            int columnIndex5 = ColumnIndexUtil.getColumnIndex(statement, "default_name");
            int columnIndex6 = ColumnIndexUtil.getColumnIndex(statement, "secondary_default_name");
            int columnIndex7 = ColumnIndexUtil.getColumnIndex(statement, "default_name_without_nickname");
            int columnIndex8 = ColumnIndexUtil.getColumnIndex(statement, StringPool.get(143));
            int columnIndex9 = ColumnIndexUtil.getColumnIndex(statement, "last_activity_timestamp");
            int columnIndex10 = ColumnIndexUtil.getColumnIndex(statement, "other_user_id");
            int columnIndex11 = ColumnIndexUtil.getColumnIndex(statement, "participant_ids");
            int columnIndex12 = ColumnIndexUtil.getColumnIndex(statement, "contact_id");
            int columnIndex13 = ColumnIndexUtil.getColumnIndex(statement, "score");
            int columnIndex14 = ColumnIndexUtil.getColumnIndex(statement, "odml_score");
            int columnIndex15 = ColumnIndexUtil.getColumnIndex(statement, "contact_type");
            AbstractCollection newCollection = CollectionFactory.newCollection();
            while (statement.hasRow()) {
                long j = statement.getLong(columnIndex);
                // Columns that may be NULL are checked before reading and yield null. The key,
                // type, name and last activity timestamp are read directly.
                Long valueOf = statement.isNull(columnIndex2) ? null : Long.valueOf(statement.getLong(columnIndex2));
                int i2 = IteratorUtil.readIntColumn(statement, columnIndex3);
                String text = statement.getText(columnIndex4);
                String text2 = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                String text3 = statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6);
                String text4 = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                String text5 = statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8);
                // Parsing happens only for non-null text, and the list stays null otherwise.
                List parse = text5 == null ? null : recentSearchConverter.participantCodec.parse(text5);
                long j2 = statement.getLong(columnIndex9);
                String text6 = statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10);
                String text7 = statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11);
                RecentSearchRow row = new RecentSearchRow(valueOf, text, text2, text3, text4, text6, text7, parse, i2, j, j2);
                // The contact id, score, odml score and contact type columns form the ranking for
                // this row.
                ContactRanking ranking = SqlStatement.readRecord(statement, columnIndex12, columnIndex13, columnIndex14, columnIndex15);
                RecentSearchEntry entry = new RecentSearchEntry();
                entry.row = row;
                entry.ranking = ranking;
                // This volatile store sits after the entry's fields are assigned and before the
                // entry is added, ordering those writes ahead of publication.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newCollection.add(entry);
            }
            // With no matching rows, the empty collection is returned.
            return newCollection;
        } finally {
            statement.close();
        }
    }
}
