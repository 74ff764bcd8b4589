/*
 * Answers indexed queries over a list of FlagSource items by casting the element at each index and
 * calling its getter; getCount is the list size.
 */
package app.messaging;

import java.util.List;

public final class FlagInfoList implements FlagListApi {
    /**
     * No constructor here sets items, so it must be assigned before any method is called; until
     * then every method dereferences null.
     */
    public List items;

    @Override // X.FlagListApi
    public long getStartTimeAt(int i) {
        return ((FlagSource) this.items.get(i)).getStartTime();
    }

    @Override // X.FlagListApi
    public long getEndTimeAt(int i) {
        return ((FlagSource) this.items.get(i)).getEndTime();
    }

    @Override // X.FlagListApi
    public String getHintAt(int i) {
        return ((FlagSource) this.items.get(i)).getHint();
    }

    @Override // X.FlagListApi
    public String getIconAt(int i) {
        return ((FlagSource) this.items.get(i)).getIcon();
    }

    @Override // X.FlagListApi
    public List getItems() {
        return this.items;
    }

    @Override // X.FlagListApi
    public boolean isEnabled(int i) {
        return ((FlagSource) this.items.get(i)).isEnabled();
    }

    @Override // X.FlagListApi
    public int getCount() {
        return this.items.size();
    }
}
