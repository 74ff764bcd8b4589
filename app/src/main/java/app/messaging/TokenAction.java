/*
 * Pairs each token action with its string code, which getValue hands out through the
 * EnumValueProvider interface.
 */
package app.messaging;

public enum TokenAction implements EnumValueProvider {
  TOKEN_REGISTRATION("token_registration"),
  TOKEN_UNREGISTRATION("token_unregistration")
  ;

  public final String mValue;

  private TokenAction(final String value) {
    this.mValue = value;
  }

  @Override
  public Object getValue() {
    return this.mValue;
  }
}
