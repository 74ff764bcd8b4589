package app.messaging;

// Node type with string fields and a nested child
public final class NodeWithTitle extends GraphQlTree implements TitledNodeType {
  public NodeWithTitle(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public String getFirstString() {
    // Both string getters go through the nullable cached lookup, so callers must handle null.
    return getCachedNullableString(148363154);
  }

  @Override
  public String getSecondString() {
    return getCachedNullableString(-689841890);
  }

  @Override
  public ChildNodeType getChildNode() {
    // ChildAttachment is cast to ChildNodeType; the class argument and the cast must stay in step.
    return (ChildNodeType) getCachedNullableTree(100526016, ChildAttachment.class, 1613521925);
  }
}
