/*
 * Thread search DAO that builds a full-text SQL query over threads and runs it through Room's
 * DBUtil with the given continuation. Gson-based list converters are kept as a field. The SQL
 * joins threads to the FTS table by rowid and LEFT JOINs ranking scores, so threads without a
 * score still match, and it filters by thread type.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

import java.util.List;

public final class ThreadSearchDaoImpl implements ThreadSearchDao {
  public final BaseDatabase database;
  public final ListJsonParser typeConverters = new ListJsonParser();
  public final DaoFactory daoHelper;

  public ThreadSearchDaoImpl(final BaseDatabase database) {
    this.database = database;
    this.daoHelper = new DaoFactoryLambda(this, 4);
  }

  @Override
  public Object queryThreads(String searchPredicate, List types, Continuation continuation) {
    StringBuilder query = CommonUtil.newStringBuilder();
    query.append("\n    SELECT\n      *\n    FROM threads\n    JOIN threads_fts ON threads.key = threads_fts.rowid\n    LEFT JOIN ranking_scores ON threads.key = ranking_scores.contact_id\n    WHERE threads_fts MATCH ?\n      AND threads.type IN (");
    // One placeholder is appended per type, so three types produce three placeholders inside the
    // IN list.
    SqlPlaceholders.appendPlaceholders(query, types.size());
    CommonUtil.appendString(query, ")");
    String sql = CommonUtil.appendAndToString("  ", query);
    // RecentSearchRowQuery receives the finished SQL along with the predicate and types that fill
    // its placeholders.
    return DBUtil.performSuspending(this.database, true, false, new RecentSearchRowQuery(this, sql, searchPredicate, types), continuation);
  }
}
