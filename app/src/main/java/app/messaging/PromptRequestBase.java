/*
 * The base of the media prompt requests: the telemetry name that the request is logged under.
 */
package app.messaging;

public abstract class PromptRequestBase {
    public String telemetryProvider;
}
