/*
 * Reads a ModeEnum2 from the same key that SubtypeNode and FormatNode use, falling back to the
 * unset value.
 */
package app.messaging;

public final class TypeNode3   extends BaseModel2 implements TypeApi  {
  @Override
  public final ModeEnum2 getType() {
    return (ModeEnum2) treeReader.getEnumField(-892481550,
        ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public TypeNode3(ElementNode node) {
    super(node);
  }
}
