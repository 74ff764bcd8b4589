/*
 * Immutable boolean whose value the caller chooses at construction.
 */
package app.messaging;

public final class BooleanHolderC {
  public final boolean flag;
  public BooleanHolderC(boolean flag) {
    this.flag = flag;
  }
}
