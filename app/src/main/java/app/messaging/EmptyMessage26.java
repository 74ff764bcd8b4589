/*
 * GraphNode model with no fields of its own (the cards node of a card details result); the
 * constructor hands id and data to cch.
 */
package app.messaging;

import X.cch;

public final class EmptyMessage26 extends cch implements GraphNode {
  public EmptyMessage26(int id, int[] data) {
    super(id, data);
  }
}
