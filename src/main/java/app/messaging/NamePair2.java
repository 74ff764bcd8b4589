/*
 * A name/value string pair, compared and hashed over both strings.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamePair2 extends DataClassSuper {
  public String name;

  public String value;

  public NamePair2() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof NamePair2 && MessagingHelpers2.areEqual(this.name, ((NamePair2) aObj).name) && MessagingHelpers2.areEqual(this.value, ((NamePair2) aObj).value);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The scaled hash of name is the seed that hashWithSeed combines with value.
    return StringHashing.hashWithSeed(this.value, CoroutineUtils.scaledStringHash(this.name));
  }
}
