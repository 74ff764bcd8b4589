package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ColorListBundle {

    /**
     * Holds references to holder objects, so their later changes show here.
     */
    public EntryListHolder second;
    public SnapshotListHolder third;
    public ItemListHolder first;
    public RgbColor color;
    public ImmutableList items;
}
