/*
 * A supplier of a flag holder or value (get), as fields keep them: each is a Provider4.
 */
package app.messaging;

public interface FlagsProvider extends Provider4 {
}
