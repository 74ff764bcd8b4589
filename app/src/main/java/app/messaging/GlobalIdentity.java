/*
 * A global identity that operation holders keep beside the operation's type (OpIdentityHolder,
 * GlobalIdentityHolderA/B); they only store and hand it on.
 */
package app.messaging;

public final class GlobalIdentity {
}
