/*
 * Groups a TextWatcher, a LayerEditText and layer, text and tool handlers with a focus flag. No
 * code here attaches the watcher to the edit text.
 */
package app.messaging;

import android.text.TextWatcher;

import com.facebook.messaging.photos.editing.widget.LayerEditText;

public final class SearchState3 {
    public TextWatcher watcher;
    public LayerHandler layerHandler;
    public TextHandler textHandler;
    public ToolHandler toolHandler;
    public LayerEditText editText;
    public boolean focused;
}
