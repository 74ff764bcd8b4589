/*
 * Lists the ids of workspec rows linked to the stored tag through the worktag table, skipping
 * states 2, 3 and 5, and returns them as a list of strings.
 */
package app.messaging;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecIdsByTagQuery implements Function1 {
    public final String tag;

    public WorkSpecIdsByTagQuery(String str) {
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.tag;
        DatabaseConnection db = (DatabaseConnection) obj;
        Preconditions2.checkNotNull(db, 2);
        SqlStatement statement = db.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
        try {
            statement.bindText(1, str);
            AbstractCollection ids = CollectionFactory.newArrayList();
            // The loop depends on each hasRow call stepping to the next row, so it collects every
            // matching id. When nothing matches, the list comes back empty.
            while (statement.hasRow()) {
                ids.add(statement.getText(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }
}
