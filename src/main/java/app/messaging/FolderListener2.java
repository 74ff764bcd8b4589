package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * ItemActionListener passes implementations of this interface as its items.
 */
public interface FolderListener2 {
    void onFolderAdded(ViewRootHelper viewRootHelper);

    void onFolderItems(WindowInsetsCompat insetsHolder3, List list);

    void onFolderMoved(ResultEvent resultEvent, ViewRootHelper viewRootHelper);

    void onFolderRemoved(ViewRootHelper viewRootHelper);
}
