/*
 * Suspend-style searches over contacts, local data, messages, threads and users; each takes the
 * query first, except searchThreads, which takes a FolderRequest first.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface SearchRepository {
    Object searchContacts(String query, String extra, Continuation continuation);

    Object searchLocal(String query, Continuation continuation);

    Object searchMessages(String query, String extra, Continuation continuation);

    Object searchThreads(FolderRequest folderRequest, String query, Continuation continuation);

    Object searchUsers(String query, String extra, Continuation continuation);
}
