/*
 * The helper that a DequeState keeps beside its queue; DequeState is all that names it.
 */
package app.messaging;

public interface DequeHelper {
}
