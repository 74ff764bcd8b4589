package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable SizeOption that pairs a name with an int order; both must match for two instances to be
 * equal.
 */
public final class OrderedName extends DataClassSuper implements SizeOption {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof OrderedName) {
      OrderedName other = (OrderedName) obj;
      return Preconditions2.areEqual(this.name, other.name) && this.order == other.order;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Adds the order to the name hash without scaling; order 5, for example, raises the name hash
    // by 5.
    return CoroutineUtils.hashString(this.name) + this.order;
  }

  public OrderedName() {
    super(0);
  }

  public String name;

  public int order;
}
