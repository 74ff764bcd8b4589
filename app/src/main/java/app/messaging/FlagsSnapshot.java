/*
 * The flags snapshot service that the locators hand out (id 114961) and callers take as
 * FlagsSnapshot.
 */
package app.messaging;

public interface FlagsSnapshot {
}
