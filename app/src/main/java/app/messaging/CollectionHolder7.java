/*
 * Holds an AbstractCollection and an ArrayList; both are raw-typed and may be null.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class CollectionHolder7 {

  public AbstractCollection collection;
  public ArrayList list;
}
