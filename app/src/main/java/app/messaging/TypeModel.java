/*
 * Reads one FlagKind enum, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for unset or
 * unknown values.
 */
package app.messaging;

public final class TypeModel extends BaseModel2 implements FlagHolderA3 {
  @Override
  public FlagKind getFlagA() {
    return (FlagKind) this.runtime.getEnum(
        -892481550,
        FlagKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public TypeModel(ElementNode node) {
    super(node);
  }
}
