/*
 * Holds one ListItemModel2 fetched with getTree, which, unlike the cached nullable helpers, takes
 * no separate field constant.
 */
package app.messaging;

public final class ItemRefModel extends GraphQlTree implements ItemRefHolder3 {
  public ItemRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ListItem8 getItemRef() {
    return (ListItem8) getTree(
      ListItemModel2.class,
      0xE4E15A70);
  }
}
