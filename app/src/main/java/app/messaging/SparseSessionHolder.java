package app.messaging;

import android.util.LongSparseArray;

import com.facebook.auth.usersession.FbUserSession;

// ─── Sparse Array ───

/** Timestamp, sparse array, session, and store */
public final class SparseSessionHolder {
    /**
     * LongSparseArray maps long keys without boxing and is not thread-safe.
     */
    public LongSparseArray sparseArray;
    public long timestamp;
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
}
