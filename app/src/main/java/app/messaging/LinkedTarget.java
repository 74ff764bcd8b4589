/*
 * The target end of a link, as LinkHolder21 keeps it in its target slot.
 */
package app.messaging;

public interface LinkedTarget {
}
