/*
 * Common base of the small value holders (fields plus their own equals and hashCode). It adds no
 * members of its own.
 */
package app.messaging;

public abstract class ValueHolderBase {}
