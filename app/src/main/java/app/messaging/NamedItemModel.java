/*
 * Reads a name string and an AccountType kind from its node, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * passed as the default for the kind.
 */
package app.messaging;

public final class NamedItemModel extends BaseModel2 implements NamedItemView {
  @Override
  public String getName() {
    return this.runtime.getString(-139919088);
  }

  @Override
  public AccountType getKind() {
    return (AccountType) this.runtime.getEnum(
        -1843827764,
        AccountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public NamedItemModel(ElementNode node) {
    super(node);
  }
}
