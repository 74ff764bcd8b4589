/*
 * Holds a HeadItem and a list of items, and compares and hashes instances by both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class HeadItemList extends DataClassSuper {
  public HeadItem head;

  public List items;

  public HeadItemList() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof HeadItemList && MessagingHelpers2.areEqual(this.head, ((HeadItemList) aObj).head) && MessagingHelpers2.areEqual(this.items, ((HeadItemList) aObj).items);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The head supplies the scaled part of the hash. The list's hash is added after it without
    // further scaling.
    return (StringFormatter3.hash(this.items) + CoroutineUtils.scaledHash(this.head));
  }
}
