/*
 * Wraps a node that exposes only an OptionKind, falling back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public final class KindedItem extends BaseModel2 implements KindedItemBase {
  @Override
  public final OptionKind getKind() {
    return (OptionKind) this.ModelRuntime.getEnumField(-815886327, OptionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public KindedItem(ElementNode node) {
    super(node);
  }
}
