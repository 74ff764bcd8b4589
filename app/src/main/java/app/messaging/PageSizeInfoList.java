/*
 * Answers indexed queries over a list of PageSizeSource items by casting the element and calling
 * its getter; getCount is the list size.
 */
package app.messaging;

import java.util.List;

public final class PageSizeInfoList implements PageSizeListApi {
    /**
     * Nothing here assigns items, so it must be set before any call.
     */
    public List items;

    @Override // X.PageSizeListApi
    public String getLabelAt(int i) {
        return ((PageSizeSource) this.items.get(i)).getLabel();
    }

    @Override // X.PageSizeListApi
    public String getDetailAt(int i) {
        return ((PageSizeSource) this.items.get(i)).getDetail();
    }

    @Override // X.PageSizeListApi
    public long getOffsetYAt(int i) {
        return ((PageSizeSource) this.items.get(i)).getOffsetY();
    }

    @Override // X.PageSizeListApi
    public List getItems() {
        return this.items;
    }

    @Override // X.PageSizeListApi
    public int getCount() {
        return this.items.size();
    }
}
