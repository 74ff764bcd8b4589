/*
 * The arguments a caller hands to a cross-app launch with its destination: a deep link's
 * DeepLinkLauncherSource, a call request and the like. The launcher and its events carry it
 * unread; each strategy casts it to the kind it knows.
 */
package app.messaging;

public interface LaunchRequest {
}
