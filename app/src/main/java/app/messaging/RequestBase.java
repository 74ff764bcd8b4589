/*
 * The common type of BandwidthProbeBase, DefaultRequest, SessionEvent, SessionResult and
 * TimedRequest.
 */
package app.messaging;

public abstract class RequestBase {
}
