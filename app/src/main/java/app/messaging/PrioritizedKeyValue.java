package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Immutable KindedValueSpec with a key, a value, a CloseFriendsFeedComment kind and an Integer
 * priority; equality needs all four fields to match.
 */
public final class PrioritizedKeyValue extends DataClassSuper implements KindedValueSpec {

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
    return this == obj
        || obj instanceof PrioritizedKeyValue
            && Preconditions2.areEqual(this.key, ((PrioritizedKeyValue) obj).key)
            && Preconditions2.areEqual(this.value, ((PrioritizedKeyValue) obj).value)
            && Preconditions2.areEqual(this.kind, ((PrioritizedKeyValue) obj).kind)
            && Preconditions2.areEqual(this.priority, ((PrioritizedKeyValue) obj).priority);
  }

  @Override
  public int hashCode() {
    int result = CoroutineUtils.hashString(this.key);
    result = StringFormatter3.hashStringWithSeed(this.value, result);
    // The key hash seeds the value hash, which seeds the kind hash, and priority's hash is then
    // added at the end without scaling.
    return StringFormatter3.hashObjectWithSeed(this.kind, result) + StringFormatter3.hashOrZero(this.priority);
  }

  /**
   * The parameter order (kind, priority, key, value) differs from the field order; only key and
   * value go through Preconditions2, while kind and priority are stored exactly as passed.
   */
  public PrioritizedKeyValue(final CloseFriendsFeedComment kind, final Integer priority, final String key, final String value) {
    super(0);
    Preconditions2.checkNotNullKey(key);
    Preconditions2.checkNotNullValue(value);
    this.key = key;
    this.value = value;
    this.kind = kind;
    this.priority = priority;
  }

  public final String key;

  public final String value;

  public final CloseFriendsFeedComment kind;

  public final Integer priority;
}
