/*
 * Pairs a SeeMoreCtaType with an optional text child, using the same keys as TypedOption but with
 * a different enum and wrapper.
 */
package app.messaging;

public final class TypedLayer extends BaseModel2 implements TypedLayerBase {
  @Override
  public final SeeMoreCtaType getKind() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value.
    return (SeeMoreCtaType) this.ModelRuntime.getEnumField(-815886327, SeeMoreCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TextNodeEBase getLayer() {
    var node = this.ModelRuntime.getChildNode(102727412);
    return node != null ? new TextNodeE(node) : null;
  }

  public TypedLayer(ElementNode node) {
    super(node);
  }
}
