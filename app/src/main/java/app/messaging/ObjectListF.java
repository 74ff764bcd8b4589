/*
 * Final list of Object; its only constructor copies a given collection's elements.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;

public final class ObjectListF extends ArrayList<Object> {
  public ObjectListF(Collection c) {
    super(c);
  }
}
