/*
 * Final list of Object, filled at construction by copying a given collection.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListD extends ArrayList<Object> {
  public ObjectListD(Collection c) {
    super(c);
  }
}
