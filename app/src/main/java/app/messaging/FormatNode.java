/*
 * A third wrapper reading ModeEnum2 from the shared type key; its class only fixes which interface
 * callers see.
 */
package app.messaging;

public final class FormatNode   extends BaseModel2 implements FormatApi  {
  @Override
  public final ModeEnum2 getType() {
    return (ModeEnum2) treeReader.getEnumField(-892481550,
        ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public FormatNode(ElementNode node) {
    super(node);
  }
}
