/*
 * Pairs a MsgrQuicksnapAudienceKey with a boolean flag. Instances are equal only when both the key
 * and the flag match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;

public final class AudienceKeyFlag extends DataClassSuper {
  public MsgrQuicksnapAudienceKey key;

  public boolean flag;

  public AudienceKeyFlag() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof AudienceKeyFlag && MessagingHelpers2.areEqual(this.key, ((AudienceKeyFlag) aObj).key) && this.flag == ((AudienceKeyFlag) aObj).flag;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The key's scaled hash is the seed, and the flag is folded in afterwards, so the key occupies
    // the scaled position of the result.
    return BooleanHashHelper.addHash(this.flag, CoroutineUtils.scaledHash(this.key));
  }
}
