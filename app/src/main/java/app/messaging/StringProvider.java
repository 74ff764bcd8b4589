/*
 * Returns a String from getString with no inputs; the signature places no constraint on
 * nullability.
 */
package app.messaging;

/** Supplies a string. */
public interface StringProvider {
  String getString();
}
