/*
 * Reaches ContextItemNode via getCachedNullableConcreteReinterpret with two leading ints, casting
 * the result to ContactItemModel.
 */
package app.messaging;

public final class ContextHolderNode extends GraphQlTree implements RoleProvider {
  public ContextHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContactItemModel getContextItem() {
    return (ContactItemModel) getCachedNullableConcreteReinterpret(-358245106, -728264925,
        ContextItemNode.class, -1637513166);
  }
}
