/*
 * Mutable HatchPayload with an id, a mode, a tag, a boxed count and a note. All five fields take
 * part in equals and hashCode.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchTaggedCount extends DataClassSuper implements HatchPayload{
  public String id;
  public ImmutableList mode;
  public String tag;
  /**
   * count is an Integer, so it can be null. equals and hashCode pass it to helpers rather than
   * unboxing it.
   */
  public Integer count;
  public String note;
  
  public HatchTaggedCount() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchTaggedCount)) {
      return false;
    }
    HatchTaggedCount other = (HatchTaggedCount)obj;
    return Preconditions2.areEqual(id, other.id) && Preconditions2.areEqual(mode, other.mode) && Preconditions2.areEqual(tag, other.tag) && Preconditions2.areEqual(count, other.count) && Preconditions2.areEqual(note, other.note);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(id);
    // mode is mixed into the id hash, then the tag's hash is added and the sum is multiplied by
    // 31.
    h = (StringFormatter3.mixObjectHash(mode, h) + MiscUtils.hashCodeOrZero(tag)) * 31;
    h = (StringFormatter3.hashOrZero(count) + h) * 31;
    h += MessagingHelpers2.safeHash(note);
    return h;
  }
}
