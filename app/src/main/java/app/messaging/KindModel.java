/*
 * Reads one StateKind enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default.
 */
package app.messaging;

public final class KindModel extends BaseModel2 implements StateHolderA2 {
  @Override
  public StateKind getStateA() {
    return (StateKind) this.runtime.getEnum(
        -1077554975,
        StateKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public KindModel(ElementNode node) {
    super(node);
  }
}
