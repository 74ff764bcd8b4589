/*
 * Typed view of a scene node: optional background, layout, header and footer children, two caption
 * strings and a SceneMode. Each child getter wraps a fresh object per call or returns null when
 * the key is absent.
 */
package app.messaging;

public final class Scene extends BaseModel2 implements SceneBase {
  @Override
  public final TextNodeBase getBackground() {
    var node = this.ModelRuntime.getChildNode(1568505326);
    return node != null ? new TextNodeB2(node) : null;
  }

  @Override
  public final TypedOptionBase getLayout() {
    var node = this.ModelRuntime.getChildNode(98832);
    return node != null ? new TypedOption(node) : null;
  }

  @Override
  public final PersonaSummaryBase getHeader() {
    var node = this.ModelRuntime.getChildNode(-309425751);
    return node != null ? new PersonaSummary(node) : null;
  }

  @Override
  public final String getCaption() {
    return this.ModelRuntime.getStringField(-1102636175);
  }

  @Override
  public final SceneMode getMode() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback, so callers should handle it alongside the
    // real modes.
    return (SceneMode) this.ModelRuntime.getEnumField(975163498, SceneMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String getSubCaption() {
    return this.ModelRuntime.getStringField(-1897465552);
  }

  @Override
  public final KindedItemBase getFooter() {
    // The footer is a KindedItem, which carries only an OptionKind.
    var node = this.ModelRuntime.getChildNode(113763079);
    return node != null ? new KindedItem(node) : null;
  }

  public Scene(ElementNode node) {
    super(node);
  }
}
