/*
 * A marker object with no state: SentinelHolder publishes one shared instance, and callers tell it
 * apart from real values by equality alone.
 */
package app.messaging;

public final class Factory {
}
