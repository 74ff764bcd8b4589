package app.messaging;

public final class ValueHolder28 {
  /**
   * The value handle is fixed at construction because the field is final.
   */
  public final ValueHandle value;

  public ValueHolder28(ValueHandle value) {
    this.value = value;
  }
}
