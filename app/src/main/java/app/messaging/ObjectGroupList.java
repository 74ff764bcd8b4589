/*
 * Holds ObjectListG elements; its only constructor copies a given collection's elements.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectGroupList extends ArrayList<ObjectListG> {
  public ObjectGroupList(Collection c) {
    super(c);
  }
}
