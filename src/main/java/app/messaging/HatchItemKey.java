/*
 * Mutable VoiceAction value holding key, locale, index and label. equals and hashCode both cover
 * exactly these four fields, so a new field must be added to both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchItemKey extends DataClassSuper implements VoiceAction{
  public String key;
  public String locale;
  public int index;
  public String label;
  
  public HatchItemKey() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchItemKey)) {
      return false;
    }
    HatchItemKey other = (HatchItemKey)obj;
    return Preconditions2.areEqual(key, other.key) && Preconditions2.areEqual(locale, other.locale) && index == other.index && Preconditions2.areEqual(label, other.label);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(key);
    // index is added to the locale mix, and the sum times 31 seeds the label hash. For example, a
    // mix of 10 with index 2 gives (10 + 2) * 31 = 372.
    h = (StringFormatter3.mixStringHash(locale, h) + index) * 31;
    h = MessagingHelpers2.hashWithSeed(label, h);
    return h;
  }
}
