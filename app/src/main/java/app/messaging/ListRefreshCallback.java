/*
 * Fetches a page for a folder callback and reports refresh start, success and finish.
 */
package app.messaging;

import java.util.List;

public interface ListRefreshCallback {
    List fetchPage(DrawerFolderCallback folderCallback);

    void onRefreshStarted();

    void onRefreshSuccess();

    void onRefreshFinished();
}
