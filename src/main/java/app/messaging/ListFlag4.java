/*
 * Pairs a list of items with a boolean flag, and compares instances by both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListFlag4 extends DataClassSuper {
  public List items;

  public boolean flag;

  public ListFlag4() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof ListFlag4 && MessagingHelpers2.areEqual(this.items, ((ListFlag4) aObj).items) && this.flag == ((ListFlag4) aObj).flag;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The list's hash is scaled first, and then addHash folds the flag into it.
    return BooleanHashHelper.addHash(this.flag, CoroutineUtils.scaledHash(this.items));
  }
}
