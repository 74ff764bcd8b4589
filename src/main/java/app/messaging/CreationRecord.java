/*
 * Links an ArchiveState key to a MsgrQuicksnapCreationInfo, with equality and hashing over both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;

public final class CreationRecord extends DataClassSuper {
  public ArchiveState key;

  public MsgrQuicksnapCreationInfo creationInfo;

  public CreationRecord() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof CreationRecord && MessagingHelpers2.areEqual(this.key, ((CreationRecord) aObj).key) && MessagingHelpers2.areEqual(this.creationInfo, ((CreationRecord) aObj).creationInfo);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The key hash is multiplied by 31 and the creation-info hash is added. For example, a key
    // hash of 1 and a creation-info hash of 5 give 1*31 + 5 = 36.
    return ((StringFormatter3.hash(this.key) * 31) + ProviderFactory.hash(this.creationInfo));
  }
}
