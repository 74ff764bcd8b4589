/*
 * Final Object list whose constructor copies the elements of a given collection.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListE extends ArrayList<Object> {
  public ObjectListE(Collection c) {
    super(c);
  }
}
