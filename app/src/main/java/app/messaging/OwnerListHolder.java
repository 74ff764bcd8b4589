/*
 * A ListOwner paired with a raw List, both mutable.
 */
package app.messaging;

import java.util.List;

public final class OwnerListHolder {

  public ListOwner owner;
  public List list;
}
