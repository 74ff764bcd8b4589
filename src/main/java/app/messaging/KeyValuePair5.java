/*
 * Immutable key/value pair that implements KeyValueSpec; both strings pass Preconditions2 checks
 * in the constructor and then define equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyValuePair5 extends DataClassSuper implements KeyValueSpec {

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
        || obj instanceof KeyValuePair5
            && Preconditions2.areEqual(this.key, ((KeyValuePair5) obj).key)
            && Preconditions2.areEqual(this.value, ((KeyValuePair5) obj).value);
  }

  @Override
  public int hashCode() {
    // The key hash is fed as the seed into MessagingHelpers2.hashWithSeed for the value, following
    // the same key-then-value order as equals.
    int result = CoroutineUtils.hashString(this.key);
    return MessagingHelpers2.hashWithSeed(this.value, result);
  }

  public KeyValuePair5(final String key, final String value) {
    super(0);
    // Both checks run before either field is assigned, so if a check throws, neither field has
    // been written.
    Preconditions2.checkNotNullKey(key);
    Preconditions2.checkNotNullValue(value);
    this.key = key;
    this.value = value;
  }

  public final String key;

  public final String value;
}
