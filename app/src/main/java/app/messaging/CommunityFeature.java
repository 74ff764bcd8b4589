/*
 * The community mailbox feature a CommunityCallback was made for; the callback holds it beside the
 * arguments it passes to the native dispatch.
 */
package app.messaging;

public interface CommunityFeature {
}
