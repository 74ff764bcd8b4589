/*
 * Holds an int count, a list of items and a boolean flag. equals checks the two primitives before
 * comparing the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CountListFlag extends DataClassSuper {
  public int count;

  public List items;

  public boolean flag;

  public CountListFlag() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof CountListFlag && this.count == ((CountListFlag) aObj).count && this.flag == ((CountListFlag) aObj).flag && MessagingHelpers2.areEqual(this.items, ((CountListFlag) aObj).items);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The count is multiplied by 31, the flag is folded in and scaled, and the list's hash is
    // added. For example, a count of 2 starts the hash at 62.
    return CoroutineUtils.addHash(this.items, (BooleanHashHelper.addScaledHash(this.flag, (this.count * 31))));
  }
}
