/*
 * Carries a Marker80 offset together with a MsgrQuicksnapDeviceTime, with equality and hashing
 * defined over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;

public final class SendRequest extends DataClassSuper {
  public Marker80 offset;

  public MsgrQuicksnapDeviceTime deviceTime;

  public SendRequest() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof SendRequest && MessagingHelpers2.areEqual(this.offset, ((SendRequest) aObj).offset) && MessagingHelpers2.areEqual(this.deviceTime, ((SendRequest) aObj).deviceTime);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The offset is hashed and scaled first, and the device time's hash is added. This matches the
    // offset-then-device-time order that equals checks.
    return CoroutineUtils.addHash(this.deviceTime, CoroutineUtils.scaledHash(this.offset));
  }
}
