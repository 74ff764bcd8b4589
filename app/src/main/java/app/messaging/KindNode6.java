/*
 * Reads one ValueEnum kind from the wrapped node by a fixed key, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
 */
package app.messaging;

public final class KindNode6   extends BaseModel2 implements KindNodeApi  {
  @Override
  public final ValueEnum getKind() {
    return (ValueEnum) treeReader.getEnumField(-922565263,
        ValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public KindNode6(ElementNode node) {
    super(node);
  }
}
