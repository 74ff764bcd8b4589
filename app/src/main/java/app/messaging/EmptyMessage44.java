/*
 * GraphNode model with no fields; the constructor hands id and data to cch.
 */
package app.messaging;

import X.cch;

public final class EmptyMessage44 extends cch implements GraphNode {
  public EmptyMessage44(int id, int[] data) {
    super(id, data);
  }
}
