/*
 * Loads every recent search item and delivers the list to the edit history fragment. A config flag
 * chooses between reading entities through a Room database and querying the recent_search_items
 * table directly with SQLite. Either path maps each row to a RecentSearchPick wrapped in a
 * RecentSearchItem. A caught failure in either path is logged and yields an empty list. The result
 * is stored on the fragment and passed to an update runnable on the fragment's executor, but only
 * when a callback is registered.
 */
package app.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

public final class RecentSearchesLoadTask implements Runnable {
    public final EditHistoryDbHelper helper;

    public RecentSearchesLoadTask(EditHistoryDbHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        EditHistoryDbHelper helper = this.helper;
        ImmutableList result;

        // Each successful path assigns result and breaks out of this labelled block. A caught
        // failure falls off the end of the block into the empty-list fallback.
        loaded: {
            if (ConfigAccess.get(helper.configProvider).isEnabled(ConfigKeys.ROOM_RECENT_SEARCHES, ConfigScopes.DEFAULT)) {
                try {
                    // Reads the entities through the Room database from
                    // RecentSearchDatabaseProvider. A RuntimeException anywhere in this try is
                    // logged and leads to the empty list.
                    List entities = (List) DBUtil.performBlocking(
                            RecentSearchDatabaseProvider.getDatabase(
                                    (RecentSearchDatabaseProvider) ServiceLocator4.get(helper.context, 148167)).roomDatabase,
                            true, false, new RecentSearchQuery(0));
                    // Each entity becomes a pick wrapped in a new item. The list keeps the order
                    // the query returned.
                    AbstractCollection items = CollectionHelpers.newArrayListFor(entities);
                    for (RecentSearchEntity entity : (List<RecentSearchEntity>) entities) {
                        RecentSearchPick pick = RecentSearchEntityMapper.toPick(entity);
                        RecentSearchItem item = new RecentSearchItem();
                        item.pick = pick;
                        items.add(item);
                    }
                    result = ImmutableList.copyOf(items);
                    break loaded;
                } catch (RuntimeException e) {
                    Logger4.error("EditHistoryDBHelper", "Failed to read recent searches from Room", e);
                }
            } else {
                // db.initializer is prepared before the guarded query runs.
                RecentSearchDb db = (RecentSearchDb) ServiceLocator7.get(helper.recentSearchDbProvider);
                CommonHelpers.ensureLoaded(db.initializer);
                try {
                    String[] columns = RecentSearchColumns.PROJECTION;
                    SQLiteDatabase database = SearchHelpers.openDatabase(db.databaseProvider);
                    ColumnReader timestampColumn = RecentSearchTable.TIMESTAMP;
                    // The query has no selection, grouping or limit. Its ordering is the timestamp
                    // column's name followed by " desc", so the largest timestamp comes first.
                    Cursor cursor = database.query("recent_search_items", columns, null, null, null, null,
                            StringHelpers.withSuffix(" desc", ColumnHelpers.getName(timestampColumn)), null);
                    try {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        while (cursor.moveToNext()) {
                            RecentSearchPick pick = RecentSearchCursorMapper.toPick(cursor);
                            timestampColumn.readLong(cursor);
                            RecentSearchTable.ITEM_ID.readString(cursor);
                            RecentSearchTable.ITEM_TYPE.readInt(cursor);
                            RecentSearchItem item = new RecentSearchItem();
                            item.pick = pick;
                            builder.add(item);
                        }
                        // The result is built only after the cursor has been read to its end.
                        result = ListBuilders.build(builder);
                    } catch (Throwable t) {
                        // Close the cursor without hiding the original failure
                        CloseHelpers.closeFinally(cursor, t);
                        throw t;
                    }
                    // The cursor is closed here only on success. The failure path closes it before
                    // rethrowing, and an Exception rethrown there is logged by the outer catch.
                    cursor.close();
                    break loaded;
                } catch (Exception e) {
                    Logger4.report("RecentSearchDb#allRecentSearchPicks", e, "Exception loading all recent search picks");
                }
            }
            result = ImmutableList.of();
        }

        // When no callback is registered, the loaded list is dropped.
        EditHistoryCallback callback = helper.callback;
        if (callback != null) {
            EditHistoryFragment fragment = callback.fragment;
            // The list is assigned before the update is posted, so the fragment field already
            // holds it when RecentSearchUpdateRunnable runs.
            fragment.recentSearches = result;
            ServiceLocator7.getExecutor(fragment.executorProvider).execute(new RecentSearchUpdateRunnable(fragment, result));
        }
    }
}
