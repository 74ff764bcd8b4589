/*
 * writeThread and writeThreads store into a ThreadCache with a Class argument, the batch form also
 * takes an ImmutableList and three longs, and clearAll takes nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public interface ThreadCacheWriter {
    void clearAll();

    void writeThread(FbUserSession fbUserSession, ThreadCache threadCache, Class cls);

    void writeThreads(FbUserSession fbUserSession, ThreadCache threadCache, ImmutableList immutableList, Class cls, long first, long second, long third);
}
