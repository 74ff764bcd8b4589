/*
 * The owner that a ContactRingStateResolver was made for. No file calls a member on it: the
 * resolver only holds it.
 */
package app.messaging;

public interface ResolverOwner {
}
