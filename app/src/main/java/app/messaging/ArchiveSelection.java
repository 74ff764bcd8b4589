/*
 * Pairs a list of items with a MsgrQuicksnapArchive, and gives content-based equals and hashCode
 * over both. The fields are public and stay null after the no-argument constructor until a caller
 * assigns them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.List;

public final class ArchiveSelection extends DataClassSuper {
  public List items;

  public MsgrQuicksnapArchive archive;

  public ArchiveSelection() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof ArchiveSelection && Preconditions2.areEqual(this.items, ((ArchiveSelection) aObj).items) && Preconditions2.areEqual(this.archive, ((ArchiveSelection) aObj).archive);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The items list is hashed and scaled first, then the archive's hash is added. This follows
    // the items-then-archive order that equals uses.
    return CoroutineUtils.addHash(this.archive, CoroutineUtils.scaledHash(this.items));
  }
}
