package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolder {

    public ImmutableList itemList;
    /**
     * Nothing here ties indexArray's length to itemList's size.
     */
    public int[] indexArray;
}
