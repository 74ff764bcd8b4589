/*
 * Empty abstract base type with no members.
 */
package app.messaging;

public abstract class MarkerBase16 {}
