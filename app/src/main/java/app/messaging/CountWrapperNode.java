/*
 * Pairs a CountKind enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback, and a nested
 * CountNode21 that is null when the reader returns no node.
 */
package app.messaging;

public final class CountWrapperNode   extends BaseModel2 implements CountWrapperApi  {
  @Override
  public final CountKind getCountKind() {
    return (CountKind) treeReader.getEnumField(80503719,
        CountKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final CountApi getCountNode() {
    final ElementNode node = treeReader.getTreeField(1434631203);
    return node != null ? new CountNode21(node) : null;
  }

  public CountWrapperNode(ElementNode node) {
    super(node);
  }
}
