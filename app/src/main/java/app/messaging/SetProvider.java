/*
 * Holds the Set from CoroutineUtils.newSet, obtained once per instance in the constructor.
 */
package app.messaging;

public final class SetProvider {
  public final java.util.Set set;

  public SetProvider() {
    set = CoroutineUtils.newSet();
  }
}
