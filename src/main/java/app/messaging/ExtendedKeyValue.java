/*
 * Mutable KeyValueSpec that carries a key and a value, plus a CloseFriendsFeedComment kind and
 * three further strings; toKeyValuePair reduces it to an immutable KeyValuePair5 that keeps only
 * the key and the value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ExtendedKeyValue extends DataClassSuper implements KeyValueSpec {

  /**
   * The cast is unchecked, so any argument that is not an ExtendedKeyValue throws
   * ClassCastException. Only key and value are copied over, and they then go through the
   * KeyValuePair5 constructor checks; kind, extra, tag and note are dropped.
   */
  public static KeyValuePair5 toKeyValuePair(final Object obj) {
    ExtendedKeyValue source = (ExtendedKeyValue) obj;
    String key = source.key;
    String value = source.value;
    return new KeyValuePair5(key, value);
  }

  @Override
  public String getValue() {
    return this.value;
  }

  @Override
  public String getKey() {
    return this.key;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ExtendedKeyValue) {
      ExtendedKeyValue other = (ExtendedKeyValue) obj;
      // All six fields must match; the first three are grouped under one negation and the last
      // three are chained after it, but the result is the same conjunction.
      return !(!Preconditions2.areEqual(this.key, other.key)
              || !Preconditions2.areEqual(this.value, other.value)
              || !Preconditions2.areEqual(this.kind, other.kind))
          && Preconditions2.areEqual(this.extra, other.extra)
          && Preconditions2.areEqual(this.tag, other.tag)
          && Preconditions2.areEqual(this.note, other.note);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Key seeds value, and that result seeds kind; extra is added and the sum is scaled by 31;
    // that value seeds tag, and finally note's hash is added unscaled.
    int result = CoroutineUtils.hashString(this.key);
    result = StringFormatter3.hashStringWithSeed(this.value, result);
    result = (StringFormatter3.hashObjectWithSeed(this.kind, result) + MiscUtils.hashCodeOrZero(this.extra)) * 31;
    return StringFormatter3.hashStringWithSeed(this.tag, result) + MessagingHelpers2.safeHash(this.note);
  }

  public ExtendedKeyValue() {
    super(0);
  }

  public CloseFriendsFeedComment kind;

  public String key;

  public String value;

  public String extra;

  public String tag;

  public String note;
}
