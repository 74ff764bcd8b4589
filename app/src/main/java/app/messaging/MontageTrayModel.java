/*
 * Immutable row model for the montage tray. It holds buckets, selected ids, a title and an action
 * handler; null buckets become an empty list and a null title becomes "".
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MontageTrayModel implements RowComponent {
    public final ImmutableList selectedIds;
    public final MontageActionHandler2 listener;
    public final ImmutableList buckets;
    public final String title;

    public MontageTrayModel(MontageActionHandler2 montageActionHandler2, ImmutableList immutableList, ImmutableList immutableList2, String str) {
        String str2 = "";
        this.selectedIds = immutableList2;
        this.listener = montageActionHandler2;
        this.buckets = immutableList == null ? ImmutableList.of() : immutableList;
        if (str != null) {
            str2 = str;
        }
        this.title = str2;
    }

    @Override
    public final boolean isContentEqual(RowComponent rowComponent) {
        // The listener is left out of the comparison. selectedIds is stored as passed and may be
        // null, unlike buckets and title.
        return (rowComponent instanceof MontageTrayModel) && this.buckets.equals(((MontageTrayModel) rowComponent).buckets) && Preconditions2.areEqual(this.selectedIds, ((MontageTrayModel) rowComponent).selectedIds) && this.title.equals(((MontageTrayModel) rowComponent).title);
    }

    @Override
    public final long getId() {
        // The id depends only on the class, so every tray model reports the same id.
        return MontageTrayModel.class.hashCode() + 31;
    }
}
