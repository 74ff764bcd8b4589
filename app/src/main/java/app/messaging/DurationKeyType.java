/*
 * Marks the key of a duration (DurationKey: type, name and label). It has no members.
 */
package app.messaging;

public interface DurationKeyType {}
