/*
 * Keeps video cache entries, each a video id, cache key and file path, in the video_cache_entries
 * SQLite table, with the database reached through databaseProvider. applyBatchUpdates applies a
 * list of insert and delete operations inside one transaction, getAllEntries reads rows back, and
 * the Supplier get hands out the same database. Both data methods log and swallow Exceptions
 * instead of propagating them, so callers see a skipped batch or an empty list, while other
 * Throwables are rethrown once cleanup has run.
 */
package app.messaging;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class VideoCacheDbStore implements VideoCacheStore, Supplier {
    public final LazyValue4 databaseProvider = LazyFactory2.lazy(new DatabaseInitializer(75));

    @Override
    public void applyBatchUpdates(List list) {
        SQLiteDatabase writableDatabase;
        // An empty list returns at once, without touching the database or opening a transaction.
        if (!list.isEmpty()) {
            // If the database cannot be obtained, a soft error is logged and the whole batch is
            // dropped, so no operation is applied.
            try {
                writableDatabase = ((DatabaseProvider) this.databaseProvider.getValue()).get();
                Preconditions2.checkNotNullValue(writableDatabase);
            } catch (Exception e) {
                Logger4.softError("VideoCacheSharedDbStore", "Failed to get database for batch update", e);
                return;
            }
            // One ContentValues with room for three columns is reused for every insert and cleared
            // first, so no column from an earlier entry carries into the next row.
            ContentValues contentValues = new ContentValues(3);
            // Passed when the transaction is ended; it is switched when the operation loop throws,
            // so success and failure end with different markers.
            int endMarker = -473949285;
            try {
                try {
                    MigrationSchemaHelper.beginTransaction(writableDatabase, -1658942932);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CacheUpdateOp op = (CacheUpdateOp) it.next();
                        int ordinal = op.action.ordinal();
                        // Ordinal 0 inserts the entry's three columns; an operation without an
                        // entry is skipped.
                        if (ordinal == 0) {
                            VideoCacheEntry entry = op.entry;
                            if (entry != null) {
                                contentValues.clear();
                                contentValues.put("videoId", entry.videoId);
                                contentValues.put("cacheKey", entry.cacheKey);
                                contentValues.put("filePath", entry.filePath);
                                MigrationSchemaHelper.markStep(-155006532);
                                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a row
                                // that would break a uniqueness constraint is skipped rather than
                                // replaced or failing the batch.
                                writableDatabase.insertWithOnConflict("video_cache_entries", null, contentValues, 4);
                                MigrationSchemaHelper.markStep(600088271);
                            }
                        } else if (ordinal == 1) {
                            VideoCacheEntry entry2 = op.entry;
                            if (entry2 != null) {
                                String str = entry2.filePath;
                                if (str != null && str.length() > 0) {
                                    String[] strArr = new String[3];
                                    // The id and key come from the operation, and only the path
                                    // from its entry. Example: op (v1, k1) with path "/a" deletes
                                    // just (v1, k1, "/a"), while a null or empty path deletes
                                    // every (v1, k1) row.
                                    strArr[0] = op.videoId;
                                    strArr[1] = op.cacheKey;
                                    strArr[2] = str;
                                    Preconditions2.checkNotNullAt(strArr[0], 1);
                                    Preconditions2.checkNotNullElement(strArr[1]);
                                    writableDatabase.delete("video_cache_entries", Strings2.concatSixStrings("videoId", " = ? AND ", "cacheKey", " = ? AND ", "filePath", " = ?"), strArr);
                                    continue;
                                }
                            }
                            String[] strArr2 = new String[2];
                            strArr2[0] = op.videoId;
                            strArr2[1] = op.cacheKey;
                            Preconditions2.checkNotNullAt(strArr2[0], 1);
                            Preconditions2.checkNotNullElement(strArr2[1]);
                            writableDatabase.delete("video_cache_entries", Strings2.concatFourStrings("videoId", " = ? AND ", "cacheKey", " = ?"), strArr2);
                        } else {
                            throw CoroutineUtils.noBranchMatched();
                        }
                    }
                    // Reached only if every operation ran without throwing, so the batch is marked
                    // successful only then.
                    writableDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    Logger4.softError("VideoCacheSharedDbStore", "Failed to process batch update operations", e);
                    endMarker = -156770911;
                }
            } catch (Throwable th) {
                try {
                    if (writableDatabase.inTransaction()) {
                        MigrationSchemaHelper.endTransaction(writableDatabase, 950605417);
                    }
                } catch (Exception e2) {
                    Logger4.softError("VideoCacheSharedDbStore", "Failed to end transaction \u2014 database may have been closed", e2);
                }
                throw th;
            }
            try {
                // The inTransaction check keeps this from ending a transaction that was never
                // begun or is already over.
                if (writableDatabase.inTransaction()) {
                    MigrationSchemaHelper.endTransaction(writableDatabase, endMarker);
                }
            } catch (Exception e3) {
                Logger4.softError("VideoCacheSharedDbStore", "Failed to end transaction \u2014 database may have been closed", e3);
            }
        }
    }

    @Override
    public List getAllEntries() {
        TraceSection.beginSection("video_cache_shared_db_getAllEntries", -943989370);
        List entries;
        int endMarker;
        try {
            SQLiteDatabase sQLiteDatabase = ((DatabaseProvider) this.databaseProvider.getValue()).get();
            Preconditions2.checkNotNullValue(sQLiteDatabase);
            ArrayList results = CollectionFactory.newArrayList(128);
            entries = results;
            // The final argument is the SQL LIMIT, so at most 5000 rows come back, in no set order
            // because no ordering is given.
            Cursor query = sQLiteDatabase.query("video_cache_entries", new String[]{"videoId", "cacheKey", "filePath"}, null, null, null, null, null, "5000");
            try {
                // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
                // IllegalArgumentException for a missing column, which the outer catch turns into
                // an empty list.
                int columnIndexOrThrow = query.getColumnIndexOrThrow("videoId");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("cacheKey");
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow("filePath");
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    Preconditions2.checkNotNullValue(string);
                    String string2 = query.getString(columnIndexOrThrow2);
                    Preconditions2.checkNotNullValue(string2);
                    String string3 = query.getString(columnIndexOrThrow3);
                    Preconditions2.checkNotNullValue(string3);
                    results.add(new VideoCacheEntry(string, string2, string3));
                }
            } catch (Throwable th) {
                CloseableHelper.closeAndSuppress(query, th);
                throw th;
            }
            query.close();
            endMarker = 760337202;
        } catch (Exception e) {
            Logger4.error("VideoCacheSharedDbStore", "getAllEntries failed", e);
            entries = EmptyList.INSTANCE;
            endMarker = -955142483;
        } catch (Throwable th2) {
            TraceSection.endSection(954640081);
            throw th2;
        }
        TraceSection.endSection(endMarker);
        return entries;
    }

    @Override
    public Object get() {
        // Returns the database from databaseProvider after a null check, the same one the store's
        // own methods use.
        SQLiteDatabase sQLiteDatabase = ((DatabaseProvider) this.databaseProvider.getValue()).get();
        Preconditions2.checkNotNullValue(sQLiteDatabase);
        return sQLiteDatabase;
    }
}
