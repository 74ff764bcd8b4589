/*
 * Common base type for the pending and validated entries SessionValidator stores.
 */
package app.messaging;

public abstract class SessionEntry {
}
