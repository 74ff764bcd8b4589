/*
 * Returns the ItemRefModel children as a raw ImmutableList, so callers must cast each element to
 * the item type they expect.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListModel8 extends GraphQlTree implements ItemListHolder19 {
  public ItemListModel8(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getItemList() {
    return getTreeListField(
      0xE97D21B2,
      ItemRefModel.class);
  }
}
