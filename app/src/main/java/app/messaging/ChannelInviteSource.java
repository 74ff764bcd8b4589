/*
 * Where a channel invite came from, as ChannelInviteSourceHolder keeps it; no caller in the build
 * reads a member of it.
 */
package app.messaging;

public final class ChannelInviteSource {
}
