/*
 * Contract for building Omnistore indexed fields from a collection label and model bytes. It also
 * covers clearing and flushing the index, reindexing collections for a session, and setting a
 * version.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.omnistore.IndexedFields;

import java.nio.ByteBuffer;
import java.util.List;

public interface OmnistoreIndexer {
    IndexedFields buildIndexedFields(String collectionLabel, ByteBuffer modelBytes);
    void clearIndex();
    void flush();
    void reindex(FbUserSession session, List collections);
    void setVersion(int version);
}
