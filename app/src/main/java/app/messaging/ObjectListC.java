/*
 * Final list of Object; its only constructor copies a given collection's elements.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListC extends ArrayList<Object> {
  public ObjectListC(Collection c) {
    super(c);
  }
}
