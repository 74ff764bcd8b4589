/*
 * Immutable KindedValueSpec that holds only a key and a value, both checked by Preconditions2 in
 * the constructor and both used in equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SimpleKeyValue extends DataClassSuper implements KindedValueSpec {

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
        || obj instanceof SimpleKeyValue
            && Preconditions2.areEqual(this.key, ((SimpleKeyValue) obj).key)
            && Preconditions2.areEqual(this.value, ((SimpleKeyValue) obj).value);
  }

  @Override
  public int hashCode() {
    int result = CoroutineUtils.hashString(this.key);
    // The key hash seeds the value hash through MessagingHelpers2.hashWithSeed, which is the same
    // order that equals compares them in.
    return MessagingHelpers2.hashWithSeed(this.value, result);
  }

  public SimpleKeyValue(final String key, final String value) {
    super(0);
    // Both checks come before the assignments, so a failing check stops construction before either
    // field has been written.
    Preconditions2.checkNotNullKey(key);
    Preconditions2.checkNotNullValue(value);
    this.key = key;
    this.value = value;
  }

  public final String key;

  public final String value;
}
