/*
 * Each instance gets its own SeededState, constructed with the argument 1.
 */
package app.messaging;

public final class SeededStateHolder {
  public final SeededState state = new SeededState(1);
}
