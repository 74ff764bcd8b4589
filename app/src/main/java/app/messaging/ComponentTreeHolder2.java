/*
 * Mutable pairing of a Litho ComponentTree with a dirty flag, starting as null and false.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeHolder2 {
  public ComponentTree componentTree;
  public boolean dirty;

  public ComponentTreeHolder2() {}

  public ComponentTreeHolder2(int i) {}
}
