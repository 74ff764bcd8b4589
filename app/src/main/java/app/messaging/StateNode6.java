/*
 * Reads two StateEnum2 values and two booleans from the wrapped tree, and pairs each boolean with
 * a presence check that uses the same key.
 */
package app.messaging;

public final class StateNode6 extends BaseModel2 implements StateSource3 {

  @Override
  public final StateEnum2 getStateA() {
    return
        (StateEnum2)
            this.TreeReader.getEnum(-333697531, StateEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final StateEnum2 getStateB() {
    return
        (StateEnum2)
            this.TreeReader.getEnum(-1255904598, StateEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final boolean isFlagA() {
    return this.TreeReader.getBoolean(-857102940);
  }

  @Override
  public final boolean isFlagB() {
    return this.TreeReader.getBoolean(339648077);
  }

  /**
   * Uses the same key as isFlagA, so callers can check whether the field holds a value before
   * reading it.
   */
  @Override
  public final boolean hasFlagA() {
    return this.TreeReader.hasFieldValue(-857102940);
  }

  @Override
  public final boolean hasFlagB() {
    return this.TreeReader.hasFieldValue(339648077);
  }

  public StateNode6(ElementNode elementNode) {
    super(elementNode);
  }
}
