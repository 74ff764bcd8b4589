/*
 * Holds a name, an Integer count and a list of items. Instances are equal when all three fields
 * match the other instance's fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class IdNameList extends DataClassSuper {
  public String name;

  public Integer count;

  public List items;

  public IdNameList() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof IdNameList && MessagingHelpers2.areEqual(this.name, ((IdNameList) aObj).name) && this.count == ((IdNameList) aObj).count && MessagingHelpers2.areEqual(this.items, ((IdNameList) aObj).items);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The name hash is multiplied by 31 and stripeLinkLabel(count) is added. The sum is multiplied
    // by 31 again, and the items list's hash is added last.
    return CoroutineUtils.addHash(this.items, (((MiscUtils.hashCodeOrZero(this.name) * 31) + StripeLinkLabels.stripeLinkLabel(this.count)) * 31));
  }
}
