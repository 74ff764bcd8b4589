/*
 * Maps each app source to a long value that getValue returns boxed.
 */
package app.messaging;

public enum AppSource implements EnumValueProvider {
  FB(0L),
  IG(1L)
  ;

  public final long mValue;

  private AppSource(final long value) {
    this.mValue = value;
  }

  @Override
  public Object getValue() {
    return this.mValue;
  }
}
