/*
 * Callbacks whose folder-named methods all take androidx window-insets types:
 * WindowInsetsAnimationCompat, WindowInsetsCompat with a raw List, or BoundsCompat.
 */
package app.messaging;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public interface FolderListener2 {
    void onFolderAdded(WindowInsetsAnimationCompat viewRootHelper);

    void onFolderItems(WindowInsetsCompat insetsHolder3, List list);

    void onFolderMoved(WindowInsetsAnimationCompat.BoundsCompat resultEvent, WindowInsetsAnimationCompat viewRootHelper);

    void onFolderRemoved(WindowInsetsAnimationCompat viewRootHelper);
}
