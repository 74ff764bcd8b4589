/*
 * A state that carries a load/content/error result (Lce) in its result field.
 */
package app.messaging;

public interface LceHolder {
}
