/*
 * Holds a copy-on-write list, so readers iterate a snapshot while other threads add items.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CopyOnWriteListHolder {
    public final CopyOnWriteArrayList list = LayoutUtils.CopyOnWriteArrayList();
}
