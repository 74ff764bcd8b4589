/*
 * Holds two queue nodes; both constructors leave them null.
 */
package app.messaging;

public final class QueueNodePair {
  public QueueNode first;
  public QueueNode second;

  public QueueNodePair() {}

  public QueueNodePair(int unused) {}
}
