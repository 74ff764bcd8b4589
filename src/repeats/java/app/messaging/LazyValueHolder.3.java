/*
 * Keeps a fixed reference to one LazyValue4, passed in at construction.
 */
package app.messaging;

public final class LazyValueHolder {
  public final LazyValue4 value;
  public LazyValueHolder(LazyValue4 value) {
    this.value = value;
  }
}
