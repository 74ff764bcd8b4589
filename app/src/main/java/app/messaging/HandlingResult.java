/*
 * How the launcher's strategies handled an invocation: BrireNexLauncher returns LAUNCHED when a
 * strategy ends with LaunchDone, CANCELLED when one ends with LaunchUnsupported, and NOT_HANDLED
 * when none is left. The order is read by ordinal: BrireNexLaunchInvocation maps 0, 1 and 2 onto
 * LaunchResult SUCCESS, CANCELLED and NOT_HANDLED.
 */
package app.messaging;

public enum HandlingResult {
    LAUNCHED,
    CANCELLED,
    NOT_HANDLED
}
