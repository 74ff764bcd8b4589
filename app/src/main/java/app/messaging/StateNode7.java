/*
 * Reads two independent fields of the wrapped node: a ValueEnum state, with the unset value as
 * fallback, and an active flag.
 */
package app.messaging;

public final class StateNode7   extends BaseModel2 implements StateNodeApi  {
  @Override
  public final ValueEnum getState() {
    return (ValueEnum) treeReader.getEnumField(1334734778,
        ValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final boolean isActive() {
    return treeReader.getBooleanField(1108851814) ;
  }

  public StateNode7(ElementNode node) {
    super(node);
  }
}
