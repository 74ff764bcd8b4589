/*
 * Mutable entry holding a KindType with a title and a description; all three decide equality and
 * hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KindLabelEntry extends DataClassSuper implements DisplayType2 {
  public String description;
  public KindType kind;
  public String title;

  public KindLabelEntry() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof KindLabelEntry) {
        KindLabelEntry other = (KindLabelEntry) obj;
        // kind is compared last and by reference.
        if (Preconditions2.areEqual(this.description, other.description) && Preconditions2.areEqual(this.title, other.title) && this.kind == other.kind) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The description and title hashes are added before a single multiplication by 31. For
    // example, 4 and 6 give (4+6)*31 = 310, which then seeds the mix with kind.
    int hashOfNullable = ((CoroutineUtils.hashOfNullable(this.description) + MiscUtils.hashCodeOrZero(this.title)) * 31);
    return CoroutineUtils.combineHash(this.kind, hashOfNullable);
  }
}
