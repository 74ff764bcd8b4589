/*
 * Marker interface that adds no members to ThreadViewFeature.
 */
package app.messaging;

public interface ThreadViewHook extends ThreadViewFeature {
}
