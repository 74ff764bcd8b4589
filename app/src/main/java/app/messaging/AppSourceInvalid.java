/*
 * Single-constant enum whose getValue always returns the long zero, boxed.
 */
package app.messaging;

public enum AppSourceInvalid implements EnumValueProvider {
  INVALID
  ;

  public final long mValue;

  AppSourceInvalid() {
    this.mValue = 0L;
  }

  @Override
  public Object getValue() {
    return this.mValue;
  }

}
