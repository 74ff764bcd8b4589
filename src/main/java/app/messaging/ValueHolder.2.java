package app.messaging;

public final class ValueHolder {
  /**
   * The value handle is fixed at construction because the field is final.
   */
  public final ValueHandle value;

  public ValueHolder(ValueHandle value) {
    this.value = value;
  }
}
