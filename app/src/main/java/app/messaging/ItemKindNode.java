/*
 * Exposes one enum field of the wrapped node as an ItemKindEnum, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument.
 */
package app.messaging;

public final class ItemKindNode extends BaseModel2 implements ItemKindProvider {
  public ItemKindNode(ElementNode view) {
    super(view);
  }

  @Override
  public ItemKindEnum getKind() {
    return (ItemKindEnum) modelRuntime.getEnumField(
        -1486755940, ItemKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
