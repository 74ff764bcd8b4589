/*
 * An item of the inbox list that a unit can be matched against: each unit is one itself, and
 * matchesItem tells whether an item is the same unit.
 */
package app.messaging;

public interface BadgeSource {
}
