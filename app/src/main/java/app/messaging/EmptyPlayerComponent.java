/*
 * Implements PlayerComponent with no members of its own, so it adds no behavior.
 */
package app.messaging;

public final class EmptyPlayerComponent implements PlayerComponent {}
