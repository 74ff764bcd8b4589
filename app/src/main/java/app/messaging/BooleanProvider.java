/*
 * Answers isEnabled with a primitive boolean and takes no inputs, so the state lives in the
 * implementer.
 */
package app.messaging;

/** Boolean state provider. */
public interface BooleanProvider {
  boolean isEnabled();
}
