/*
 * Declares openItems, which takes a context, the thread info, an item set, a raw list and a flag.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public interface ItemOpener {
    void openItems(Context context, MessageThreadInfo threadInfo, ItemSet itemSet, List items, boolean flag);
}
