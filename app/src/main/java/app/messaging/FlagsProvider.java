/*
 * A supplier of a flag holder or value (get), as fields keep them: each is a Provider4 (and a
 * Supplier2, the same get under the name other fields use).
 */
package app.messaging;

public interface FlagsProvider extends Provider4, Supplier2 {
}
