/*
 * Mutable slot for a BehaviorState; both constructors leave it null until a caller assigns it.
 */
package app.messaging;

public final class BehaviorStateHolder {
  public BehaviorState state;

  public BehaviorStateHolder() {}

  public BehaviorStateHolder(int i) {}
}
