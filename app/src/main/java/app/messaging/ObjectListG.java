/*
 * Final Object list filled at construction by copying a given collection's elements.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListG extends ArrayList<Object> {
  public ObjectListG(Collection c) {
    super(c);
  }
}
