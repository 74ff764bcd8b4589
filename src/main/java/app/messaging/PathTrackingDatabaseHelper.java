/*
 * Extends SQLiteOpenHelperBase so that each opened database's path goes to PathCallbacks:
 * openDatabase and closeDatabase record it, and get verifies it before returning the database.
 * When verification throws UidStoreException, get reopens once and verifies again. A second
 * failure becomes an IllegalStateException whose message carries the first exception's text.
 */
package app.messaging;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class PathTrackingDatabaseHelper extends SQLiteOpenHelperBase {
    public final PathCallbacks pathCallbacks;

    /**
     * listener and pathCallbacks are null-checked before the superclass constructor runs.
     */
    public PathTrackingDatabaseHelper(Context context, FrameReadyListener listener, PathCallbacks pathCallbacks, ImmutableList callbacks, String name) {
        NullChecks.checkParameterNotNull(listener);
        NullChecks.checkArgumentNotNull(pathCallbacks);
        super(context, listener, callbacks, name);
        this.pathCallbacks = pathCallbacks;
    }

    /**
     * When the base class's static closeOnly flag is set, a close replaces the open. Otherwise the
     * database is fetched under the lock, each registered callback gets onOpen, and the path is
     * recorded last.
     */
    @Override
    public void openDatabase() {
        if (SQLiteOpenHelperBase.closeOnly) {
            closeDatabase();
            return;
        }
        SQLiteDatabase database;
        synchronized (this) {
            database = super.get();
            NullChecks.checkNotNull(database);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((DatabaseCallback) it.next()).onOpen(this.database);
        }
        PathCallbacks pathCallbacks = this.pathCallbacks;
        String path = database.getPath();
        NullChecks.checkNotNull(path);
        pathCallbacks.recordPath(path);
    }

    @Override
    public void closeDatabase() {
        // The path is read under the lock but recorded outside it, and only when a database is
        // open; the base close runs in both cases.
        String path;
        synchronized (this) {
            if (this.database != null) {
                path = this.database.getPath();
            } else {
                path = null;
            }
        }
        if (path != null) {
            this.pathCallbacks.recordPath(path);
        }
        super.closeDatabase();
    }

    @Override
    public SQLiteDatabase get() {
        // The whole lookup, retry included, holds this object's lock; openDatabase's own
        // synchronized block re-enters it, since Java monitors are reentrant.
        synchronized (this) {
            try {
                try {
                    SQLiteDatabase database = super.get();
                    NullChecks.checkNotNull(database);
                    PathCallbacks pathCallbacks = this.pathCallbacks;
                    String path = database.getPath();
                    NullChecks.checkNotNull(path);
                    pathCallbacks.verifyPath(path);
                    return database;
                } catch (UidStoreException e) {
                    openDatabase();
                    SQLiteDatabase database2 = super.get();
                    NullChecks.checkNotNull(database2);
                    try {
                        PathCallbacks pathCallbacks2 = this.pathCallbacks;
                        String path2 = database2.getPath();
                        NullChecks.checkNotNull(path2);
                        pathCallbacks2.verifyPath(path2);
                        return database2;
                    } catch (UidStoreException e2) {
                        // The second failure is kept as the cause, while the first exception
                        // survives only as text in the message.
                        throw new IllegalStateException(StringUtils.concat("Cannot store uid, initial exception: ", e.getMessage()), e2);
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
