/*
 * Mutable buffer made of a fixed, initially empty item list and a dirty flag that starts false.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

/** Mutable container for collected items. */
public final class ItemBuffer {
  public final List items = new ArrayList();
  public boolean dirty;
}
