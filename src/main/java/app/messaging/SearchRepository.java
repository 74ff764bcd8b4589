package app.messaging;

import X._5VR;

public interface SearchRepository {
    Object searchContacts(String query, String extra, _5VR continuation);

    Object searchLocal(String query, _5VR continuation);

    Object searchMessages(String query, String extra, _5VR continuation);

    /**
     * Only searchThreads takes a FolderRequest, and it comes before the query.
     */
    Object searchThreads(FolderRequest folderRequest, String query, _5VR continuation);

    Object searchUsers(String query, String extra, _5VR continuation);
}
