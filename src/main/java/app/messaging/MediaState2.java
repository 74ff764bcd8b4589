/*
 * Associates an ArchiveState key with a MsgrQuicksnapArchive. Two instances are equal only when
 * both the key and the archive are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

public final class MediaState2 extends DataClassSuper {
  public ArchiveState key;

  public MsgrQuicksnapArchive archive;

  public MediaState2() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof MediaState2 && MessagingHelpers2.areEqual(this.key, ((MediaState2) aObj).key) && MessagingHelpers2.areEqual(this.archive, ((MediaState2) aObj).archive);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The key hash times 31 forms the seed, and the archive's hash is added on top. For example, a
    // key hash of 2 gives a seed of 62 before the archive is folded in.
    return CoroutineUtils.addHash(this.archive, (StringFormatter3.hash(this.key) * 31));
  }
}
