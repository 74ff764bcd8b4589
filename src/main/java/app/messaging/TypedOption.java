/*
 * Pairs an OptionKind enum with an optional text child, both read from the wrapped node.
 */
package app.messaging;

public final class TypedOption extends BaseModel2 implements TypedOptionBase {
  @Override
  public final OptionKind getKind() {
    // The UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed as the fallback, so callers get that
    // value instead of null.
    return (OptionKind) this.ModelRuntime.getEnumField(-815886327, OptionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TextNodeCBase getOption() {
    var node = this.ModelRuntime.getChildNode(102727412);
    return node != null ? new TextNodeC2(node) : null;
  }

  public TypedOption(ElementNode node) {
    super(node);
  }
}
