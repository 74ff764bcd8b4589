/*
 * Answers indexed queries over a raw List of EntryInfoSource items by casting the element at the
 * index and calling its matching getter. The constructor keeps the given list itself rather than a
 * copy, so later changes to that list show up here.
 */
package app.messaging;

import java.util.List;

public final class EntryInfoList implements EntryInfoListApi {
    public final List items;

    public EntryInfoList(List list) {
        this.items = list;
    }

    @Override // X.EntryInfoListApi
    public long getTimestampAt(int i) {
        // Each indexed getter throws whatever List.get throws for an index out of range, and
        // ClassCastException if the element is not an EntryInfoSource.
        return ((EntryInfoSource) this.items.get(i)).getTimestamp();
    }

    @Override // X.EntryInfoListApi
    public String getKeyAt(int i) {
        return ((EntryInfoSource) this.items.get(i)).getKey();
    }

    @Override // X.EntryInfoListApi
    public Integer getCodeAt(int i) {
        return ((EntryInfoSource) this.items.get(i)).getCode();
    }

    @Override // X.EntryInfoListApi
    public String getDescriptionAt(int i) {
        return ((EntryInfoSource) this.items.get(i)).getDescription();
    }

    @Override // X.EntryInfoListApi
    public Long getIdAt(int i) {
        return ((EntryInfoSource) this.items.get(i)).getId();
    }

    @Override // X.EntryInfoListApi
    public int getCountAt(int i) {
        return ((EntryInfoSource) this.items.get(i)).getCount();
    }

    @Override // X.EntryInfoListApi
    public List getItems() {
        return this.items;
    }

    @Override // X.EntryInfoListApi
    public int getCount() {
        // Counts list elements, not the count field of any entry; getCountAt reads that field.
        return this.items.size();
    }
}
