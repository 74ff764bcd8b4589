/*
 * Pairs a SeeMoreCtaType with an optional TextNodeF child read from the same keys as TypedLayer.
 */
package app.messaging;

public final class TypedDecor extends BaseModel2 implements TypedDecorBase {
  @Override
  public final SeeMoreCtaType getKind() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value.
    return (SeeMoreCtaType) this.ModelRuntime.getEnumField(-815886327, SeeMoreCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TextNodeFBase getDecor() {
    var node = this.ModelRuntime.getChildNode(102727412);
    return node != null ? new TextNodeF(node) : null;
  }

  public TypedDecor(ElementNode node) {
    super(node);
  }
}
