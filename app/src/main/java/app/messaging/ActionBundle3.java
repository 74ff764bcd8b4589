/*
 * Collects any number of ActionEntry2 values into one ImmutableList, whose equality and hash stand for
 * the whole bundle.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ActionBundle3 extends DataClassSuper implements ActionBase {
  public final ImmutableList items;

  /**
   * With no arguments, entries is an empty array that still passes through asList and copyOf. The
   * result is null-checked before it goes into the final field.
   */
  public ActionBundle3(ActionEntry2... entries) {
    super(0);
    ImmutableList itemState = ExtensionsKt.toImmutableList(SetFactory2.asList(entries));
    Preconditions2.checkNotNull(itemState);
    this.items = itemState;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ActionBundle3) {
        ActionBundle3 other = (ActionBundle3) obj;
        if (Preconditions2.areEqual(this.items, other.items)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The items field is final and was null-checked at construction, so this call always has a
    // value.
    return this.items.hashCode();
  }
}
