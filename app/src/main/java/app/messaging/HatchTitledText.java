/*
 * Mutable HatchPayload holding a title and a subtitle. equals compares both, and hashCode starts
 * from the title hash and adds the subtitle's with no multiplier.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchTitledText extends DataClassSuper implements HatchPayload{
  public String title;
  public String subtitle;
  
  public HatchTitledText() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchTitledText)) {
      return false;
    }
    HatchTitledText other = (HatchTitledText)obj;
    return Preconditions2.areEqual(title, other.title) && Preconditions2.areEqual(subtitle, other.subtitle);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(title);
    // Plain addition means the subtitle's contribution is not scaled by 31, as it is in the longer
    // holders.
    h += MiscUtils.hashCodeOrZero(subtitle);
    return h;
  }
}
