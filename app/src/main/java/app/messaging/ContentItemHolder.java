/*
 * ContentItem value with a timestamp, a float ratio, a duration and an active flag. All four
 * fields feed equals and hashCode in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContentItemHolder extends DataClassSuper implements ContentItem{
  public long timestampMs;
  public float ratio;
  public long durationMs;
  public boolean active;
  
  public ContentItemHolder() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentItemHolder)) {
      return false;
    }
    ContentItemHolder other = (ContentItemHolder)obj;
    // ratio is compared through FloatComparator.areFloatsEqual rather than ==, while the longs and
    // the boolean use ==.
    return timestampMs == other.timestampMs && FloatComparator.floatsEqual(ratio, other.ratio) && durationMs == other.durationMs && active == other.active;
  }

  public int hashCode() {
    long l = this.timestampMs;
    // The timestamp's long hash is the starting value, and ratio, duration and active are folded
    // onto it one at a time.
    int h = MiscUtils.combineFloatHash(StringFormatter3.longHash(l), ratio);
    h = StringFormatter3.mixLongHash(durationMs, h);
    h = BooleanHashHelper.mixBooleanFinal(active, h);
    return h;
  }
}
