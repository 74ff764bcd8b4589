/*
 * Identical read to TypeNode3, with the same enum key and fallback, differing only in the
 * interface it implements.
 */
package app.messaging;

public final class SubtypeNode   extends BaseModel2 implements SubtypeApi  {
  @Override
  public final ModeEnum2 getType() {
    return (ModeEnum2) treeReader.getEnumField(-892481550,
        ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public SubtypeNode(ElementNode node) {
    super(node);
  }
}
