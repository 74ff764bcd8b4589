/*
 * Final list of Object whose constructor copies a given collection's elements.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListI extends ArrayList<Object> {
  public ObjectListI(Collection c) {
    super(c);
  }
}
