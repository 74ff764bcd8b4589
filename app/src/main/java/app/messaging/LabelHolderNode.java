/*
 * Returns the LabelListNode4 child via getCachedNullableTree, giving callers the label name-value
 * pairs one level down.
 */
package app.messaging;

public final class LabelHolderNode extends GraphQlTree implements GroupListHolder2 {
  public LabelHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public GroupListProvider getLabels() {
    return (GroupListProvider) getCachedNullableTree(173675275, LabelListNode4.class,
        -1809138085);
  }
}
