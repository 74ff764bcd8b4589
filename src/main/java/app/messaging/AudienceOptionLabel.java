/*
 * Couples a MsgrQuicksnapAudienceOption with a label string. Equality requires both the option and
 * the label to match under areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class AudienceOptionLabel extends DataClassSuper {
  public MsgrQuicksnapAudienceOption option;

  public String label;

  public AudienceOptionLabel() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof AudienceOptionLabel && MessagingHelpers2.areEqual(this.option, ((AudienceOptionLabel) aObj).option) && MessagingHelpers2.areEqual(this.label, ((AudienceOptionLabel) aObj).label);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The option's hash is scaled and the label's hash is added unscaled. This follows equals,
    // which checks the option before the label.
    return (MiscUtils.hashCodeOrZero(this.label) + CoroutineUtils.scaledHash(this.option));
  }
}
