/*
 * The common type of ConnectedLinkState, DisconnectedLinkState and IdleLinkState.
 */
package app.messaging;

public abstract class LinkStateBase {
}
