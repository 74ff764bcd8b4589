/*
 * Provider that, for kind 0, asks the PickerController's helper for a value keyed by the owner as
 * an FbUserSession, and for any other kind reads a fixed boolean config parameter from the owner
 * as a ConfigContext.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ParamProvider implements Provider5 {
  public final int kind;
  public final Object owner;
  public final Object value;

  /**
   * Kind comes last among the arguments; value is used only when kind is 0.
   */
  public ParamProvider(final Object owner, final Object value, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
  }

  @Override
  public Object get() {
    if (this.kind != 0) {
      return RuntimeHelpers.getBooleanParam((ConfigContext) this.owner, 36318758853818079L);
    }
    return ((PickerController) this.value).helper.get((FbUserSession) this.owner);
  }
}
