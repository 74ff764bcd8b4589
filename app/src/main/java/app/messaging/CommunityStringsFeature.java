/*
 * The feature that a CommunityStringsCallback is made for. Callers only hold it.
 */
package app.messaging;

public final class CommunityStringsFeature {
}
