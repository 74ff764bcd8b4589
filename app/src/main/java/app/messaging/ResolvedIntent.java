/*
 * An intent resolved by an IntentResolver.
 */
package app.messaging;

public interface ResolvedIntent {
}
