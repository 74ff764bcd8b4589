/*
 * Exposes a MetaListModel through MenuRef, which gives callers one step to the media list and the
 * pinned flag.
 */
package app.messaging;

public final class MenuRefModel extends GraphQlTree implements MenuRef {
  public MenuRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public MetaList getMenuRef() {
    return (MetaList) getCachedNullableTree(
      0xC28A9E5E,
      MetaListModel.class,
      0xD9B22477);
  }
}
