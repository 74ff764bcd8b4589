/*
 * Immutable labelled value that implements KeyValueSpec; the constructor checks key and value with
 * Preconditions2, and both fields then drive equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelledValue extends DataClassSuper implements KeyValueSpec {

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
        || obj instanceof LabelledValue
            && Preconditions2.areEqual(this.key, ((LabelledValue) obj).key)
            && Preconditions2.areEqual(this.value, ((LabelledValue) obj).value);
  }

  @Override
  public int hashCode() {
    // The key hash serves as the seed for the value hash through MessagingHelpers2.hashWithSeed,
    // keeping the key-then-value order that equals uses.
    int result = CoroutineUtils.hashString(this.key);
    return MessagingHelpers2.hashWithSeed(this.value, result);
  }

  public LabelledValue(final String key, final String value) {
    super(0);
    // The key is checked first and the value second, and both checks come before any assignment,
    // so a failing check leaves both fields unwritten.
    Preconditions2.checkNotNullKey(key);
    Preconditions2.checkNotNullValue(value);
    this.key = key;
    this.value = value;
  }

  public final String key;

  public final String value;
}
