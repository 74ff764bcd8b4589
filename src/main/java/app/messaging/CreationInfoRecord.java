/*
 * Couples a MsgrQuicksnapCreationInfo with a SourceType source. Equality checks the source first,
 * then the creation info, and both must match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;

public final class CreationInfoRecord extends DataClassSuper {
  public MsgrQuicksnapCreationInfo creationInfo;

  public SourceType source;

  public CreationInfoRecord() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof CreationInfoRecord && MessagingHelpers2.areEqual(this.source, ((CreationInfoRecord) aObj).source) && MessagingHelpers2.areEqual(this.creationInfo, ((CreationInfoRecord) aObj).creationInfo);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The source's hash is scaled, and the creation info's hash is added. Both fields that equals
    // checks therefore feed the hash.
    return CoroutineUtils.addHash(this.creationInfo, CoroutineUtils.scaledHash(this.source));
  }
}
