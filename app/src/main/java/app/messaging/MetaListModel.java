/*
 * Combines a raw list of MediaRefListModel2 children with a single PinnedFlagModel. The list uses
 * getTreeListField and the flag uses getDirectTree, and neither takes a second constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MetaListModel extends GraphQlTree implements MetaList {
  public MetaListModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getMetaItems() {
    return getTreeListField(
      0x93DF6C5A,
      MediaRefListModel2.class);
  }

  @Override
  public PinnedFlag2 getMetaRef() {
    return (PinnedFlag2) getDirectTree(
      PinnedFlagModel.class,
      0xCD8CF34C);
  }
}
