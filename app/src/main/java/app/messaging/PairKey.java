/*
 * Marks a value used as a key made of two parts (such as ValuePair). It has no members.
 */
package app.messaging;

public interface PairKey {}
